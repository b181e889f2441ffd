/*
 * Binds the all-day body temperature card: it shows the bean's number with a title, unit and
 * average-temperature label, then plots the bean's list of readings as a smoothed line chart.
 * convert sets the text and axes first and hands the list to formatData. formatData turns each
 * reading into a chart point indexed by its position and wraps the points in a single styled data
 * set.
 */
package com.elvanor.afit.adapter.homeprovider;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;
import com.elvanor.afit.bean.home.HomeBodyTempTimingBean;
import com.elvanor.afit.widget.chart.MyLineChart;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * 全天体温
 */
public final class BodyTempTimingProvider extends BaseHomeProvider<BaseHomeFuncBean> {
    /**
     * item 布局的 id 唯一标识并在 {@link BaseProviderMultiAdapter} 内映射 item 类型。
     *
     * @return get the layout resource id for this provider
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_band_body_temp_timing;
    }

    /**
     * 条目类型
     */
    @Override
    public int getItemViewType() {
        return 12;
    }

    /**
     * Using incoming {@link BaseViewHolder} to deal with your own logic.
     * This method is similar to {@link BaseQuickAdapter#convert(BaseViewHolder, Object)}
     *
     * @param helper {@link BaseViewHolder}, the holder you cached
     * @param item   current data for every position , so don't need to care about position for viewHolder
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseHomeFuncBean item) {
        String unit = getContext().getString(R.string.temp_unit);
        helper.setText(R.id.tv_home_item_title, getContext().getString(R.string.fit_fullday_temp))
                .setText(R.id.tv_home_item_unit, unit)
                .setText(R.id.tv_home_item_desc, getContext().getString(R.string.average_temperature));
        int lineColor = ContextCompat.getColor(getContext(), R.color.color_temperature);
        helper.setTextColor(R.id.tv_home_item_num, lineColor)
                .setTextColor(R.id.tv_home_item_num_1, lineColor);

        // The cast expects the adapter to deliver only timing beans for item type 12.
        HomeBodyTempTimingBean bodyTempBean = (HomeBodyTempTimingBean) item;
        helper.setText(R.id.tv_home_item_num, String.valueOf(bodyTempBean.getNum()));
        helper.setText(R.id.tv_home_item_time, formatDate(getContext().getString(R.string.time_all_format_12)
                , bodyTempBean.getDate()));

        MyLineChart lineChart = helper.getView(R.id.body_temp_timing_line_chart);
        //轴
        YAxis leftAxis = lineChart.getAxisLeft();
        // The left axis is fixed at 0 to 42 rather than scaled to the data, so readings around 36
        // sit near the top of the chart.
        leftAxis.setAxisMinimum(0.0f);
        leftAxis.setAxisMaximum(42.0f);

        //x轴
        XAxis xAxis = lineChart.getXAxis();
        // X values are only list positions, so their labels are hidden.
        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(lineColor);

        ArrayList<Float> temps = bodyTempBean.getData();
        lineChart.setData(formatData(temps, lineColor));
    }

    /**
     * 格式化数据
     */
    private LineData formatData(ArrayList<Float> spo2Data, int lineColor) {
        // Each reading becomes a point whose x is its index; for example, [36.1, 36.4, 36.3] gives
        // (0, 36.1), (1, 36.4), (2, 36.3), and an empty list yields a data set with no points.
        ArrayList<Entry> valsCom1 = new ArrayList<>(spo2Data.size());
        for (int i = 0, z = spo2Data.size(); i < z; i++) {
            float val = spo2Data.get(i);
            Entry entry = new Entry(i, val);
            valsCom1.add(entry);
        }

        LineDataSet lineDataSet1;

        lineDataSet1 = new LineDataSet(valsCom1, "");
        // Cubic Bezier mode smooths the line between points; intensity 0.2 keeps the curve close
        // to the straight segments.
        lineDataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet1.setCubicIntensity(0.2f);
        lineDataSet1.setDrawFilled(true); //绘制填充区域

        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setLineWidth(2f);
        lineDataSet1.setCircleRadius(2f);
        lineDataSet1.setColor(lineColor);
        lineDataSet1.setFillColor(Color.WHITE);
        // The area under the line is filled white at an alpha of 100 out of 255.
        lineDataSet1.setFillAlpha(100);

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(lineDataSet1);
        LineData lineData = new LineData(sets);
        // Value labels on each point are turned off, leaving just the line and the fill.
        lineData.setDrawValues(false);
        return lineData;
    }
}
