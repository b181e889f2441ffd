/*
 * Shows one day of sleep: the total hours and minutes, the date, and a segmented bar of sleep
 * phases, all driven by LiveData on a SleepStatisticsViewModel shared with the host activity.
 * initView registers three observers and then asks the ViewModel to load today's data. Each change
 * to currentDate calls loadSleepData again, which feeds the summary and segment observers.
 * createBinding supplies the binding that getBinding casts inside each observer.
 */
package com.elvanor.afit.ui.fragment.sleep;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseFragment;
import com.elvanor.afit.bean.SleepingTime;
import com.elvanor.afit.databinding.FragmentSleepDayStatisticsBinding;
import com.elvanor.afit.ui.activity.sleep.SleepStatisticsViewModel;
import com.elvanor.afit.widget.segmentview.SegmentedBarView;
import com.elvanor.hkfit.R;

import app.util3.ListUtils;

import com.orhanobut.logger.Logger;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class SleepDayFragment extends BaseFragment {
    /**
     * The ViewModel comes from the activity's store and is built by the activity's factory, so
     * sibling fragments asking for SleepStatisticsViewModel get the same instance; it is created
     * on the first getViewModel call.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SleepStatisticsViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));

    @Override // com.elvanor.afit.base.BaseFragment
    public void initData() {
    }

    @Override // com.elvanor.afit.base.BaseFragment
    public void initView() {
        // Observers are tied to getViewLifecycleOwner, so they stop when the view is destroyed and
        // getBinding is only touched while the view exists.
        getViewModel().sleepTimeSummary.observe(getViewLifecycleOwner(), new Observer<SleepingTime>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(SleepingTime sleepingTime) {
                Logger.d("SleepDayFragment sleeptotal : " + sleepingTime);
                TextView textView = ((FragmentSleepDayStatisticsBinding) SleepDayFragment.this.getBinding()).tvSleepTimeHour;
                // Hour and minute are written with String.valueOf into two separate text views.
                textView.setText(String.valueOf(sleepingTime.getHour()));
                TextView textView2 = ((FragmentSleepDayStatisticsBinding) SleepDayFragment.this.getBinding()).tvSleepTimeMinute;
                textView2.setText(String.valueOf(sleepingTime.getMinute()));
            }
        });
        getViewModel().currentDate.observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Date date) {
                TextView textView = ((FragmentSleepDayStatisticsBinding) SleepDayFragment.this.getBinding()).tvDate;
                SleepStatisticsViewModel viewModel = SleepDayFragment.this.getViewModel();
                Locale locale = SleepDayFragment.this.getLocale();
                String string = SleepDayFragment.this.getString(R.string.statistics_date_format);
                textView.setText(viewModel.formatDate(date, locale, string));
                // Every date change reloads data for that date, so anything that updates
                // currentDate also refreshes the summary and the segments.
                SleepDayFragment.this.getViewModel().loadSleepData(date);
            }
        });
        getViewModel().sleepSegments.observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(List list) {
                List list2 = list;
                // With segments present, the bar is made VISIBLE (0) and given the list; otherwise
                // it is set to GONE (8) and its previous segments are left untouched.
                if (!ListUtils.isEmpty(list2)) {
                    SegmentedBarView segmentedBarView = ((FragmentSleepDayStatisticsBinding) SleepDayFragment.this.getBinding()).sleepSegmentedView;
                    segmentedBarView.setVisibility(0);
                    ((FragmentSleepDayStatisticsBinding) SleepDayFragment.this.getBinding()).sleepSegmentedView.setSegments(list2);
                    return;
                }
                SegmentedBarView segmentedBarView2 = ((FragmentSleepDayStatisticsBinding) SleepDayFragment.this.getBinding()).sleepSegmentedView;
                segmentedBarView2.setVisibility(8);
            }
        });
        // Always loads today first. If currentDate already holds a value, its observer also fires
        // once the view is active and loads that date.
        getViewModel().loadSleepData(new Date());
    }

    @Override // com.elvanor.afit.base.BaseFragment
    public void onViewReleased() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final SleepStatisticsViewModel getViewModel() {
        return (SleepStatisticsViewModel) this.viewModelLazy.getValue();
    }

    @Override // com.elvanor.afit.base.BaseFragment
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false; the inflated view is returned through the binding rather than
        // added to the container here.
        FragmentSleepDayStatisticsBinding binding = FragmentSleepDayStatisticsBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }
}
