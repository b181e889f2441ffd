/*
 * A zero-argument function that ViewModelLazy calls to get the activity's default
 * ViewModelProvider.Factory. It keeps the activity and reads the factory only when called. Passing
 * 0 to the Lambda constructor declares that zero arity.
 */
package com.elvanor.afit.ui.activity.heartrate24;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

   public final ComponentActivity activity;

   @Override
   public ViewModelProvider.Factory invoke() {
      ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
      return factory;
   }

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
