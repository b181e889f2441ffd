/*
 * Turns one day's heart-rate rows into the line chart and the single headline number on the
 * heart-rate day fragment, and picks how to do it by app flavor. The hkfit flavor sorts the rows
 * into 144 ten-minute slots and shows their rounded mean. The wkfit flavor fills 288 five-minute
 * slots from the MeasureCache values and shows the first row's number. Each branch writes the
 * number into the view model's heartRateLiveData and sets chart data built by createChartData; the
 * chart is then invalidated so it redraws, unless neither flavor applies.
 */
package app.heartrate24.observer;

import androidx.lifecycle.MutableLiveData;

import com.elvanor.afit.databinding.FragmentHeart24DataBinding;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.ui.fragment.heartrate24.HeartRate24DayFragment;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.LineData;

import app.ble.sync.MeasureCache;
import app.common.AppConfig;
import app.util.AppHelper;
import app.util3.ListUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class HeartRate24DataObserver<T> implements Consumer<List<HrDataTable>> {
    public final HeartRate24DayFragment fragment;

    public HeartRate24DataObserver(HeartRate24DayFragment heartRate24DayFragment) {
        this.fragment = heartRate24DayFragment;
    }

    @Override
    public final void accept(List<HrDataTable> list) {
        // Running total of the parsed readings; after the loop the same variable holds the rounded
        // mean.
        float sum = 0.0f;
        int count;
        Chart lineChart;
        LineData createChartData;
        if (AppConfig.isHkfitFlavor()) {
            // one slot per ten minutes of the day
            ArrayList<Float> chartValues = new ArrayList<>(144);
            for (int slot = 0; slot < 144; slot++) {
                chartValues.add(Float.valueOf(0.0f));
            }
            // An empty list sets count to 1 so the mean is 0/1 = 0 rather than NaN, and the chart
            // shows all 144 slots at zero.
            if (ListUtils.isEmpty(list)) {
                count = 1;
            } else {
                count = list.size();
                Intrinsics.checkNotNullExpressionValue(list, "list");
                for (HrDataTable table : list) {
                    Intrinsics.checkNotNullExpressionValue(table, "it");
                    // The stored date is multiplied by 1000 to build a Date, so it is treated as
                    // seconds since the epoch.
                    long time = table.getDate() * 1000;
                    // Slot is the minute of the day divided by 10, e.g. 13:25 is minute 805, which
                    // gives slot 80; minutes 0 to 1439 map to slots 0 to 143.
                    int slot = AppHelper.minutesOfDay(new Date(time)) / 10;
                    String number = table.getNumber();
                    Intrinsics.checkNotNullExpressionValue(number, "it.number");
                    float value = Float.parseFloat(number);
                    // A later row in the same slot overwrites the chart point, but every row still
                    // adds to the sum, so the mean counts all rows.
                    chartValues.set(slot, Float.valueOf(value));
                    sum += value;
                }
            }
            // Math.rint rounds half to even before the cast to int, e.g. readings 70, 72 and 73
            // sum to 215, 215/3 = 71.67, shown as 72.
            sum = (float) Math.rint((double) (sum / ((float) count)));
            HeartRate24DayFragment.viewModelFor(this.fragment).heartRateLiveData.setValue(Integer.valueOf((int) sum));
            lineChart = ((FragmentHeart24DataBinding) this.fragment.getBinding()).heartRate24LineChart;
            Intrinsics.checkNotNullExpressionValue(lineChart, "binding.heartRate24LineChart");
            createChartData = HeartRate24DayFragment.createChartData(this.fragment, chartValues);
            lineChart.setData(createChartData);
        } else if (AppConfig.isWkfitFlavor()) {
            // With no rows the headline becomes 0 and the chart gets an empty series.
            if (ListUtils.isEmpty(list)) {
                HeartRate24DayFragment.viewModelFor(this.fragment).heartRateLiveData.setValue(Integer.valueOf(0));
                lineChart = ((FragmentHeart24DataBinding) this.fragment.getBinding()).heartRate24LineChart;
                Intrinsics.checkNotNullExpressionValue(lineChart, "binding.heartRate24LineChart");
                createChartData = HeartRate24DayFragment.createChartData(this.fragment, new ArrayList());
                lineChart.setData(createChartData);
            } else {
                // one slot per five minutes of the day
                ArrayList<Float> chartValues = new ArrayList<>(288);
                for (int slot = 0; slot < 288; slot++) {
                    chartValues.add(Float.valueOf(0.0f));
                }
                // The chart points come from the MeasureCache singleton's values rather than from
                // the rows. They are placed in order from slot 0, and slots past the cache's
                // length stay 0.
                MeasureCache instance = MeasureCache.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "Heart24Util.getInstance()");
                List<Integer> list2 = instance.values;
                // If the cache holds no values, neither the headline nor the chart data change,
                // and the chart is redrawn with whatever it showed before.
                if (!ListUtils.isEmpty(list2)) {
                    Intrinsics.checkNotNullExpressionValue(list2, "woHeartData");
                    int index = 0;
                    for (Object obj : list2) {
                        int next = index + 1;
                        // The index only becomes negative on int overflow, where
                        // throwIndexOverflow throws.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        chartValues.set(index, Float.valueOf((float) ((Number) obj).intValue()));
                        index = next;
                    }
                    MutableLiveData mutableLiveData = HeartRate24DayFragment.viewModelFor(this.fragment).heartRateLiveData;
                    // The headline here is the first row's number, not an average.
                    // Integer.parseInt throws on a value with a decimal point.
                    HrDataTable first = list.get(0);
                    Intrinsics.checkNotNullExpressionValue(first, "it[0]");
                    String number2 = first.getNumber();
                    Intrinsics.checkNotNullExpressionValue(number2, "it[0].number");
                    mutableLiveData.setValue(Integer.valueOf(Integer.parseInt(number2)));
                    lineChart = ((FragmentHeart24DataBinding) this.fragment.getBinding()).heartRate24LineChart;
                    Intrinsics.checkNotNullExpressionValue(lineChart, "binding.heartRate24LineChart");
                    createChartData = HeartRate24DayFragment.createChartData(this.fragment, chartValues);
                    lineChart.setData(createChartData);
                }
            }
        } else {
            // For any other flavor the method leaves the chart alone and does not invalidate it.
            return;
        }
        ((FragmentHeart24DataBinding) this.fragment.getBinding()).heartRate24LineChart.invalidate();
    }
}
