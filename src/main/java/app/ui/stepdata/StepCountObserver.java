/*
 * Shows each step count emitted by the observed LiveData as plain decimal text in the fragment's
 * step label.
 */
package app.ui.stepdata;

import androidx.lifecycle.Observer;

import com.elvanor.afit.ui.fragment.step.BaseStepFragment;

/**
 * Shows the observed step count.
 */
public final class StepCountObserver implements Observer<Integer> {

    public final BaseStepFragment fragment;

    public StepCountObserver(BaseStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer steps) {
        // The value must be non-null, because it is unboxed before it is formatted.
        fragment.getBinding().tvSteps.setText(String.valueOf(steps.intValue()));
    }
}
