/*
 * Turns a day's temperature records into a 144-point line chart and an average reading for the day
 * fragment. Each record's timestamp picks a ten-minute slot, and its numeric text fills that slot.
 * All values also feed a sum whose mean, rounded to one decimal, is posted to the view model. The
 * chart data is then rebuilt and redrawn.
 */
package app.ui.bodytemp.timing;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.elvanor.afit.databinding.FragmentHeart24DataBinding;
import com.elvanor.afit.db.TempDataTable;
import com.elvanor.afit.ui.fragment.bodytemp_timing.BodyTempTimingDayFragment;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import app.util.AppHelper;
import app.util3.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DayTempChartObserver<T> implements Consumer<List<? extends TempDataTable>> {
    public final BodyTempTimingDayFragment fragment;

    public DayTempChartObserver(BodyTempTimingDayFragment bodyTempTimingDayFragment) {
        this.fragment = bodyTempTimingDayFragment;
    }

    @Override
    public void accept(List<? extends TempDataTable> list) {
        // one slot for every 10 minutes of the day
        ArrayList arrayList = new ArrayList(144);
        // Slots without a record stay 0 and are drawn as zero on the chart.
        for (int index = 0; index < 144; index++) {
            arrayList.add(Float.valueOf(0.0f));
        }
        float sum = 0.0f;
        int count;
        if (!ListUtils.isEmpty(list)) {
            count = list.size();
            Intrinsics.checkNotNullExpressionValue(list, "tempList");
            for (TempDataTable table : list) {
                Intrinsics.checkNotNullExpressionValue(table, "it");
                // The stored date is in seconds, so it is scaled to milliseconds; 13:25 is minute
                // 805, giving slot 80. When two records fall in one slot only the later value is
                // plotted, but both are still summed and counted.
                int slot = AppHelper.minutesOfDay(new Date(table.getDate() * 1000)) / 10;
                String number = table.getNumber();
                Intrinsics.checkNotNullExpressionValue(number, "it.number");
                float value = Float.parseFloat(number);
                arrayList.set(slot, Float.valueOf(value));
                sum += value;
            }
        } else {
            // With no records the sum stays 0, and a count of 1 yields an average of 0.0 instead
            // of a division by zero.
            count = 1;
        }
        MutableLiveData<Float> averageTemp = BodyTempTimingDayFragment.viewModelOf(this.fragment).latestTemp;
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
        // Locale.US keeps a dot as the decimal separator so parseFloat can read the text back;
        // 36.56 becomes 36.6.
        String format = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(sum / count)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
        // LiveData.setValue must run on the main thread, so this consumer has to be invoked there.
        averageTemp.setValue(Float.valueOf(Float.parseFloat(format)));
        Chart lineChart = ((FragmentHeart24DataBinding) this.fragment.getBinding()).heartRate24LineChart;
        Intrinsics.checkNotNullExpressionValue(lineChart, "binding.heartRate24LineChart");
        Fragment owner = this.fragment;
        ArrayList<Entry> entries = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            Object item = arrayList.get(index);
            Intrinsics.checkNotNullExpressionValue(item, "list[i]");
            float itemValue = ((Number) item).floatValue();
            // The x value is the slot index, from 0 to 143.
            entries.add(new Entry(index, itemValue));
        }
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setCubicIntensity(0.2f);
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(2.0f);
        dataSet.setCircleRadius(2.0f);
        dataSet.setColor(-1);
        dataSet.setFillColor(ContextCompat.getColor(owner.requireContext(), R.color.color_temperature));
        dataSet.setFillAlpha(100);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        ChartData<ILineDataSet> data = new LineData(dataSets);
        data.setHighlightEnabled(true);
        data.setDrawValues(false);
        // The chart is invalidated right after this so the new data set is drawn.
        lineChart.setData(data);
        ((FragmentHeart24DataBinding) this.fragment.getBinding()).heartRate24LineChart.invalidate();
    }
}
