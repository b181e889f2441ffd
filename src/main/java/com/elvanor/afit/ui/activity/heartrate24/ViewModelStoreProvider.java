/*
 * A zero-argument function that ViewModelLazy calls for the ViewModelStore. It keeps the activity
 * and returns that activity's store when invoked, so the model lives as long as the activity's
 * store.
 */
package com.elvanor.afit.ui.activity.heartrate24;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final ComponentActivity activity;

   @Override
   public ViewModelStore invoke() {
      ViewModelStore store = activity.getViewModelStore();
      return store;
   }

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
