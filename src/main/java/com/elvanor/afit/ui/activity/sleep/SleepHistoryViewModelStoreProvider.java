/*
 * Zero-argument function given to ViewModelLazy in SleepHistoryActivity, so the view model is kept
 * in, and reused from, the activity's store.
 */
package com.elvanor.afit.ui.activity.sleep;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view model store.
public final class SleepHistoryViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final ComponentActivity activity;

   public SleepHistoryViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public ViewModelStore invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      return store;
   }
}
