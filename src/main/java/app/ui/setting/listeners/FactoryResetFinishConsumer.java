/*
 * Timer consumer paired with FactoryResetAction: it hides the progress on the action's activity,
 * but skips this when that activity is already finishing.
 */
package app.ui.setting.listeners;

import io.reactivex.rxjava3.functions.Consumer;

public final class FactoryResetFinishConsumer<T> implements Consumer<Long> {
    public final FactoryResetAction action;

    public FactoryResetFinishConsumer(FactoryResetAction factoryResetAction) {
        this.action = factoryResetAction;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Long l) {
        if (!this.action.activity.isFinishing()) {
            this.action.activity.dismissProgress();
        }
    }
}
