/*
 * Binds the all-day heart-rate card, showing a fixed title, unit and average label, the bean's
 * number and formatted date, and a line chart of the bean's samples. getHr24Data builds the chart
 * data with the same index-based x values as the exercise card. It uses a thicker line, a
 * translucent white fill and no x-axis labels.
 */
package com.elvanor.afit.adapter.homeprovider;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;
import com.elvanor.afit.bean.home.HomeHeartRate24Bean;
import com.elvanor.afit.widget.chart.MyLineChart;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/*24小时心率*/
/**
 * 24小时心率
 */
public final class HeartRate24Provider extends BaseHomeProvider<BaseHomeFuncBean> {


    @Override
    public int getItemViewType() {
        // View type 2 routes HomeHeartRate24Bean items here. convert casts without checking, so
        // any other bean under this type throws ClassCastException.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_band_24_hours_heart_rate;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseHomeFuncBean item) {

        String heartRateUnit = this.getContext().getString(R.string.heart_rate_unit);
        helper.setText(R.id.tv_home_item_title, this.getContext().getString(R.string.fit_heart_rate_fullday))
                .setText(R.id.tv_home_item_unit, heartRateUnit)
                .setText(R.id.tv_home_item_desc, this.getContext().getString(R.string.average_heart_rate));

        helper
                .setTextColor(R.id.tv_home_item_num, ContextCompat.getColor(getContext(), R.color.color_heart_rate))
                .setTextColor(R.id.tv_home_item_num_1, ContextCompat.getColor(getContext(), R.color.color_heart_rate));

        HomeHeartRate24Bean homeHeartRate24Bean = (HomeHeartRate24Bean) item;
        String timeStr = formatDate(this.getContext().getString(R.string.time_all_format_12),
                homeHeartRate24Bean.getDate());


        helper.setText(R.id.tv_home_item_num, String.valueOf(homeHeartRate24Bean.getNum()))
                .setText(R.id.tv_home_item_time, timeStr);



        MyLineChart chart = (MyLineChart) helper.getView(R.id.heart_rate_24_line_chart);

        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setAxisMaximum(220);
        // X labels are off, so unlike the exercise card no axis formatter is set; the 0–220 y
        // range matches that card.
        chart.getXAxis().setDrawLabels(false);

        ArrayList<Float> data = homeHeartRate24Bean.getData();
        /*lineChart-data*/
        LineData lineData = getHr24Data(data);

        chart.setData(lineData);

    }


    /**
     * Entry x is the sample index, so 24 samples plot at x 0 through 23, evenly spaced. An empty
     * list gives an empty set, and a null list throws at size().
     */
    private LineData getHr24Data(ArrayList<Float> list) {


        ArrayList entries = new ArrayList();
        int i = 0;

        for (int size = list.size(); i < size; ++i) {
            float hr = list.get(i);
            entries.add(new Entry((float) i, hr));
        }

        LineDataSet set = new LineDataSet(entries, "");
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setCubicIntensity(0.2F);
        set.setDrawFilled(true);
        set.setDrawCircles(false);
        set.setLineWidth(2.0F);
        set.setCircleRadius(2.0F);
        /*颜色值 和阴影*/
        set.setColor(Color.RED);
        set.setFillColor(Color.WHITE);
        // Fill alpha is on a 0–255 scale, so 100 draws the white fill at roughly 40% opacity
        // beneath the red line.
        set.setFillAlpha(100);

        ArrayList dataSets = new ArrayList();
        dataSets.add(set);
        LineData data = new LineData(dataSets);
        // Per-point value labels are hidden.
        data.setDrawValues(false);
        return data;
    }


}
