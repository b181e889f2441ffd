/*
 * Shows one day of body temperature on a line chart, using the BodyTempTimingViewModel kept in the
 * host activity's store. When selectedDate changes, the date label updates and
 * TempTablesByDateMapper loads that day's records on io before DayTempChartObserver fills the
 * chart on the main thread. The statistics seek bar drives a touch-blocked line seek bar, and that
 * bar's thumb position picks the chart entry to highlight. Selecting a chart value shows its
 * temperature and turns its x into a time of day.
 */
package com.elvanor.afit.ui.fragment.bodytemp_timing;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseFragment;
import com.elvanor.afit.databinding.FragmentHeart24DataBinding;
import com.elvanor.afit.ui.activity.bodytemp_timing.BodyTempTimingViewModel;
import com.elvanor.afit.widget.chart.MyLineChart;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.logger.Logger;

import app.util.AppHelper;
import app.ui.bodytemp.timing.DayTempChartObserver;
import app.ui.bodytemp.timing.TempTablesByDateMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BodyTempTimingDayFragment extends BaseFragment<FragmentHeart24DataBinding>
        implements OnChartValueSelectedListener {


    /**
     * Last entry highlighted from the seek bar; compared on each progress change so the same entry
     * is not highlighted and logged again.
     */
    public Entry selectedEntry;

    /**
     * Created on first getValue; the store and factory come from the host activity, so fragments
     * of that activity share one view model instance.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(BodyTempTimingViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this)
    );

    @Override
    public FragmentHeart24DataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentHeart24DataBinding binding =
                FragmentHeart24DataBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initData() {

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {

        TextView tvHr24Unit = ((FragmentHeart24DataBinding) getBinding()).tvHr24Unit;
        tvHr24Unit.setText(getString(R.string.temp_unit));

        // The value is unboxed, so a null posted to latestTemp would throw here.
        getViewModel().latestTemp.observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public void onChanged(Float it) {
                TextView tvHr24 = ((FragmentHeart24DataBinding) getBinding()).tvHr24;
                tvHr24.setText(String.valueOf(it.floatValue()));
            }
        });

        getViewModel().selectedDate.observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date it) {
                TextView tvDate = ((FragmentHeart24DataBinding) getBinding()).tvDate;
                TextView textView = tvDate;
                BodyTempTimingViewModel viewModel = viewModelOf(BodyTempTimingDayFragment.this);
                textView.setText(viewModel
                        .formatDate(it, getLocale(), getString(R.string.statistics_date_format)));

                // Observable.just(1) only starts the chain; the mapper carries the selected date
                // and runs the day query on io, and its result goes to the chart observer on the
                // main thread.
                Observable.just(1).subscribeOn(Schedulers.io())
                        .map(new TempTablesByDateMapper<>(it))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DayTempChartObserver(BodyTempTimingDayFragment.this));
            }
        });

        SeekBar seekbarLine = ((FragmentHeart24DataBinding) getBinding()).seekbarLine;
        // Both bars end up with a max of 690: 6.9 * 100 here, and (7.0 - 0.1) * 100 for the
        // statistics bar, so progress copied from one to the other lands at the same relative
        // position.
        double progressMax = 100;
        double longestWidth = 6.9 * progressMax;
        seekbarLine.setMax((int) longestWidth);

        // The line seek bar only follows the statistics seek bar and ignores touches
        seekbarLine.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        SeekBar seekbarLine2 = ((FragmentHeart24DataBinding) getBinding()).seekbarLine;
        Drawable thumb = seekbarLine2.getThumb();
        // getBounds returns the drawable's own Rect, so this captured reference follows the thumb
        // as later progress changes move it.
        final Rect bounds = thumb.getBounds();
        SeekBar seekbarStatistics = ((FragmentHeart24DataBinding) getBinding()).seekbarHr24Statistics;
        float HEART_MAX = 7.0f;
        seekbarStatistics.setMax((int) ((HEART_MAX - 0.1) * progressMax));
        seekbarStatistics.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                SeekBar lineSeekBar = ((FragmentHeart24DataBinding) getBinding()).seekbarLine;
                // Copying progress moves the line bar's thumb, whose bounds are then read to find
                // the chart point under it.
                lineSeekBar.setProgress(progress);

                BarLineChartBase chart = ((FragmentHeart24DataBinding) getBinding()).heartRate24LineChart;

                float pointX = bounds.exactCenterX();
                SeekBar lineSeekBar2 = ((FragmentHeart24DataBinding) getBinding()).seekbarLine;
                // Thumb bounds are relative to the padded track, so the start padding is added
                // before the point is passed to the chart as its own coordinates.
                float px = pointX + lineSeekBar2.getPaddingStart();
                float py = bounds.exactCenterY();
                Entry entry = chart.getEntryByTouchPoint(px, py);
                // No entry at that point leaves the previous highlight and selectedEntry
                // unchanged.
                if (entry == null) {
                    return;
                }

                // areEqual is null-safe, so with selectedEntry still null the first found entry is
                // always highlighted.
                if (!Intrinsics.areEqual(selectedEntry, entry)) {
                    selectedEntry = entry;
                    Logger.e("BodyTempTimingDayFragment-onProgressChanged: " + selectedEntry);
                    // Highlights by x in the first data set of the chart.
                    int dataSetIndex = 0;
                    ((FragmentHeart24DataBinding) getBinding()).heartRate24LineChart.highlightValue(entry.getX(), dataSetIndex);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        LinearLayout heartRate24XAxis = ((FragmentHeart24DataBinding) getBinding()).heartRate24Xaxis;
        heartRate24XAxis.setVisibility(View.VISIBLE);

        MyLineChart lineChart = ((FragmentHeart24DataBinding) getBinding()).heartRate24LineChart;
        lineChart.setVisibility(View.VISIBLE);

        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setAxisMinimum(0.0f);
        YAxis axisLeft2 = lineChart.getAxisLeft();
        axisLeft2.setAxisMaximum(HEART_MAX * 6.0f);
        lineChart.getXAxis().setDrawLabels(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setAxisLineColor(ContextCompat.getColor(requireContext(), R.color.white_always));
        lineChart.setOnChartValueSelectedListener(this);
    }

    /**
     * Static accessor used from the anonymous observer; it returns the same instance as
     * getViewModel.
     */
    public static final BodyTempTimingViewModel viewModelOf(BodyTempTimingDayFragment fragment) {
        return fragment.getViewModel();
    }


    /**
     * Chart selection callback: writes the entry's y as the temperature and formats its x as an
     * hour and minute label.
     */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        Logger.e("BodyTempTimingDayFragment-onValueSelected: " + entry);

        // A null entry leaves both labels unchanged.
        if (entry == null) {
            return;
        }
        TextView tvHr24 = ((FragmentHeart24DataBinding) getBinding()).tvHr24;
        tvHr24.setText(String.valueOf(entry.getY()));

        TextView tvDate = ((FragmentHeart24DataBinding) getBinding()).tvDate;
        TextView textView = tvDate;
        BodyTempTimingViewModel viewModel = getViewModel();

        // Each x step of the chart covers ten minutes
        int defaultInterval = 10;
        // The cast applies before the multiply: x 36.7 becomes 36, times 10 gives 360 minutes for
        // AppHelper.minutesToDate.
        int millis2 = (int) entry.getX() * defaultInterval;
        Date minutesToDate = AppHelper.minutesToDate(millis2);
        textView.setText(viewModel.formatDate(minutesToDate,
                getLocale(), getString(R.string.hour_minute_a_format)
        ));

    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public void onViewReleased() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Resolving the lazy calls requireActivity through the store and factory providers, so the
     * fragment must be attached on first access.
     */
    public final BodyTempTimingViewModel getViewModel() {
        return (BodyTempTimingViewModel) viewModel.getValue();
    }
}
