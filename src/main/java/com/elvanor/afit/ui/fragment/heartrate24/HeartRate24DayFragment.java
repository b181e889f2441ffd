/*
 * Shows one day of heart-rate samples as a line chart and keeps two text views in step with the
 * chosen point. initView wires view-model LiveData: heart-rate values go to tvHr24, and each new
 * selected date is formatted into tvDate and starts a background query whose result
 * HeartRate24DataObserver handles on the main thread. Dragging the statistics seek bar moves a
 * read-only line seek bar, finds the chart entry under its thumb and highlights it. Chart
 * selections reach onValueSelected, which shows the entry's value and time. The view model comes
 * from the activity's store, so it is shared with the activity.
 */
package com.elvanor.afit.ui.fragment.heartrate24;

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
import com.elvanor.afit.ui.activity.heartrate24.HeartRate24ViewModel;
import com.elvanor.afit.widget.chart.MyLineChart;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.util.AppHelper;
import app.common.AppConfig;
import app.heartrate24.observer.HeartRateTablesByDateFunction;
import app.heartrate24.observer.HeartRate24DataObserver;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HeartRate24DayFragment extends BaseFragment<FragmentHeart24DataBinding> implements OnChartValueSelectedListener {
    /**
     * Resolved lazily on first getValue; both providers call requireActivity, so the view model
     * can be fetched only while the fragment is attached.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HeartRate24ViewModel.class),
            new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
    /**
     * Last entry found under the thumb, kept so the same entry is not highlighted and logged again
     * while the thumb stays over it.
     */
    public Entry selectedEntry;

    @Override
    public FragmentHeart24DataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // With attachToParent false, container only supplies layout params; the fragment system
        // adds the view itself.
        FragmentHeart24DataBinding binding = FragmentHeart24DataBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initData() {
    }

    @Override
    @SuppressLint(value = {"ClickableViewAccessibility"})
    public void initView() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        getViewModel().heartRateLiveData.observe(getViewLifecycleOwner(), (Observer) new Observer<Integer>() {
            @Override
            public final void onChanged(Integer value) {
                FragmentHeart24DataBinding binding = (FragmentHeart24DataBinding) getBinding();
                TextView tvHr24 = binding.tvHr24;
                tvHr24.setText(value.toString());
            }
        });

        getViewModel().selectedDate.observe(this.getViewLifecycleOwner(), (Observer) (new Observer<Date>() {
            @Override
            public final void onChanged(Date it) {
                FragmentHeart24DataBinding binding = (FragmentHeart24DataBinding) getBinding();
                TextView tvDate = binding.tvDate;
                HeartRate24ViewModel viewModel = getViewModel();

                tvDate.setText(viewModel.formatDate(it, getLocale(), getString(R.string.statistics_date_format)));
                HeartRate24DayFragment fragment = HeartRate24DayFragment.this;

                // subscribeOn puts the query on the io scheduler; HeartRate24DataObserver receives
                // the tables on the main thread.
                Observable.just(1).subscribeOn(Schedulers.io()).map(new HeartRateTablesByDateFunction<>(it)).observeOn(AndroidSchedulers.mainThread()).subscribe(new HeartRate24DataObserver(fragment));
            }
        }));

        SeekBar lineSeekBar = ((FragmentHeart24DataBinding) getBinding()).seekbarLine;
        // 6.9 * 100 casts to 690, the same maximum as the statistics bar, so progress can be
        // copied across one to one.
        lineSeekBar.setMax((int) (6.9 * 100.0d));
        // The line seek bar only follows the statistics seek bar and ignores direct touches
        lineSeekBar.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        // thumbBar is the same seekbarLine view as lineSeekBar; bounds is used in each progress
        // callback to find its thumb's centre.
        SeekBar thumbBar = ((FragmentHeart24DataBinding) getBinding()).seekbarLine;
        Drawable thumb = thumbBar.getThumb();
        Rect bounds = thumb.getBounds();
        SeekBar seekBar = ((FragmentHeart24DataBinding) getBinding()).seekbarHr24Statistics;
        // (7.0 - 0.1) * 100 also casts to 690.
        seekBar.setMax((int) ((7.0f - 0.1) * 100.0d));
        seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) (new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SeekBar lineBar = ((FragmentHeart24DataBinding) getBinding()).seekbarLine;
                lineBar.setProgress(progress);
                BarLineChartBase chart = ((FragmentHeart24DataBinding) getBinding()).heartRate24LineChart;
                float centerX = bounds.exactCenterX();
                // Thumb bounds are measured inside the bar's padding, so the start padding is
                // added; the resulting point is passed to the chart as a touch position.
                SeekBar paddedBar = ((FragmentHeart24DataBinding) getBinding()).seekbarLine;
                // Pick the chart entry that lies under the centre of the line seek bar's thumb
                Entry touchedEntry = chart.getEntryByTouchPoint(centerX + (float) paddedBar.getPaddingStart(), bounds.exactCenterY());
                // A null lookup or an unchanged entry skips the highlight.
                if (touchedEntry != null && !Intrinsics.areEqual(selectedEntry, touchedEntry)) {
                    selectedEntry = touchedEntry;
                    Logger.d(new StringBuilder("HeartRate24DayFragment-onProgressChanged: ").append(selectedEntry).toString());
                    ((FragmentHeart24DataBinding) getBinding()).heartRate24LineChart.highlightValue(touchedEntry.getX(), 0);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        }));
        LinearLayout xAxisLayout = ((FragmentHeart24DataBinding) getBinding()).heartRate24Xaxis;
        xAxisLayout.setVisibility(View.VISIBLE);
        final MyLineChart lineChart = ((FragmentHeart24DataBinding) getBinding()).heartRate24LineChart;
        lineChart.setVisibility(View.VISIBLE);
        AxisBase axis = lineChart.getAxisLeft();
        // A fixed range from 0 to 220 keeps the vertical scale independent of the loaded data.
        axis.setAxisMinimum(0.0F);
        axis = lineChart.getAxisLeft();
        axis.setAxisMaximum(220.0F);
        // Chart x labels are hidden while the separate heartRate24Xaxis layout is shown.
        lineChart.getXAxis().setDrawLabels(false);
        axis = lineChart.getXAxis();
        axis.setAxisLineColor(ContextCompat.getColor(requireContext(), R.color.white_always));
        lineChart.setOnChartValueSelectedListener((OnChartValueSelectedListener) this);
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        Logger.d(new StringBuilder("HeartRate24DayFragment-onValueSelected: ").append(entry).toString());
        // With a null entry, only the log line runs and both texts keep their contents.
        if (entry != null) {
            TextView tvHr24 = ((FragmentHeart24DataBinding) getBinding()).tvHr24;
            StringBuilder sb = new StringBuilder();
            // The float is appended as is, so 72 shows as "72.0".
            sb.append(entry.getY());
            tvHr24.setText(sb.toString());
            TextView tvDate = ((FragmentHeart24DataBinding) getBinding()).tvDate;
            HeartRate24ViewModel viewModel = getViewModel();

            // Minutes between two chart points
            int interval = AppConfig.isLongSampleInterval() ? 10 : 5;
            // x is a sample index truncated to int: x = 30 gives 150 minutes with 5-minute
            // sampling or 300 with 10-minute sampling, passed to minutesToDate.
            Date date = AppHelper.minutesToDate((int) entry.getX() * interval);
            Locale locale = getLocale();

            String hour_minute_a_format = getString(R.string.hour_minute_a_format);

            String format = viewModel.formatDate(date, locale, hour_minute_a_format);

            tvDate.setText(format);
        }

    }

    @Override
    public void onViewReleased() {
    }

    /**
     * Each number becomes an Entry whose x is its position, matching the index-to-minutes mapping
     * in onValueSelected; an empty list gives one data set with no entries.
     */
    private final LineData createChartData(ArrayList<? extends Number> list) {
        int size = list.size();
        List<Entry> entries = new ArrayList<>(size);
        int index = 0;
        for (Iterator<? extends Number> iterator = list.iterator(); iterator.hasNext(); ++index) {
            float value = iterator.next().floatValue();
            entries.add(new Entry((float) index, value));
        }
        LineDataSet set = new LineDataSet(entries, "");

        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setCubicIntensity(0.2F);
        set.setDrawFilled(true);
        set.setDrawCircles(false);
        set.setLineWidth(2.0F);
        set.setCircleRadius(2.0F);
        // -1 is the ARGB int for opaque white.
        set.setColor(-1);
        set.setFillColor(ContextCompat.getColor(requireContext(), R.color.color_heart_rate));
        // A fill alpha of 100 out of 255 keeps the area under the curve translucent.
        set.setFillAlpha(100);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        LineData data = new LineData(dataSets);
        // Highlighting stays on so highlightValue and taps can mark entries; value labels on
        // points are hidden.
        data.setHighlightEnabled(true);
        data.setDrawValues(false);
        return data;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Forcing the delegate creates or fetches the activity-scoped view model on the first call.
     */
    public final HeartRate24ViewModel getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        return (HeartRate24ViewModel) delegate.getValue();
    }

    /**
     * Static bridge that calls getViewModel on the given fragment.
     */
    public static final HeartRate24ViewModel viewModelFor(HeartRate24DayFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Static bridge that lets code outside the class reach the private createChartData.
     */
    public static final LineData createChartData(HeartRate24DayFragment fragment, ArrayList heartRates) {
        return fragment.createChartData(heartRates);
    }
}
