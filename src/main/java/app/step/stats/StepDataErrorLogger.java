/*
 * Error handler for a step-data stream that only logs the throwable's message through Logger;
 * nothing is published to the view model.
 */
package app.step.stats;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class StepDataErrorLogger<T> implements Consumer<Throwable> {
    public static final StepDataErrorLogger INSTANCE = new StepDataErrorLogger();

    public StepDataErrorLogger() {
    }

    @Override
    public final void accept(Throwable it) {
        Logger.e("getLast7DataFromDb exc : " + it.getMessage());
    }
}
