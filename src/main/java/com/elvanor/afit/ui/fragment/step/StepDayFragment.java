/*
 * Shows one day's step count and date, both driven by the activity-shared StepStatisticsViewModel.
 * initView subscribes to the selected date, which formats the date label and asks the view model
 * to load that day's steps. The loaded count arrives through stepCount and is written to the step
 * text. Because the view model comes from the activity's store, date changes made elsewhere in the
 * activity reach this fragment.
 */
package com.elvanor.afit.ui.fragment.step;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseFragment;
import com.elvanor.afit.databinding.FragmentStepDataBinding;
import com.elvanor.afit.ui.activity.step.StepStatisticsViewModel;
import com.elvanor.hkfit.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class StepDayFragment extends BaseFragment {
    /**
     * Resolved on the first getViewModel call, which must come after the fragment is attached to
     * an activity.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StepStatisticsViewModel.class), new StepDayFragment$ActivityStoreSupplier(this), new StepDayFragment$ActivityFactorySupplier(this));

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        FragmentStepDataBinding binding = FragmentStepDataBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onViewReleased() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Both observers use the view lifecycle, so they are dropped when the view is destroyed
        // and added again by the next initView.
        getViewModel().stepCount.observe(getViewLifecycleOwner(), steps -> ((FragmentStepDataBinding) getBinding()).tvSteps.setText(String.valueOf(steps.intValue())));

        getViewModel().selectedDate.observe(getViewLifecycleOwner(), date -> {
            TextView tvDate = ((FragmentStepDataBinding) getBinding()).tvDate;
            // The label uses the statistics_date_format pattern with the fragment's locale. Every
            // new date also starts a database load, whose result comes back through stepCount.
            tvDate.setText(getViewModel().formatDate(date, getLocale(), getString(R.string.statistics_date_format)));
            getViewModel().loadStepFromDb(date);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final StepStatisticsViewModel getViewModel() {
        return (StepStatisticsViewModel) viewModelLazy.getValue();
    }

}
