/*
 * RxJava consumer that reruns the main activity's band service setup whenever a string is emitted.
 * The emitted value itself is not used.
 */
package app.ui.main.actions;

import com.elvanor.afit.ui.activity.main.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class MainActivityRefreshAction<T> implements Consumer<String> {
    public final MainActivity activity;

    public MainActivityRefreshAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(String str) {
        MainActivity.initBandService(this.activity);
    }
}
