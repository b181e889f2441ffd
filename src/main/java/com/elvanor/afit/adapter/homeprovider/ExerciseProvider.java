/*
 * Binds one exercise record into a home-screen card, showing a title chosen by exercise type,
 * headline numbers, a timestamp and a heart-rate line chart. convert reads everything from a
 * HomeExerciseBean and fills the fixed layout. It then passes the bean's samples to getData, which
 * builds the chart data and also sets the x-axis label formatter. Because getData writes into the
 * XAxis it is given, that axis must belong to the chart that then receives the returned LineData.
 */
package com.elvanor.afit.adapter.homeprovider;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;
import com.elvanor.afit.bean.home.HomeExerciseBean;
import com.elvanor.afit.widget.chart.MyLineChart;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.orhanobut.logger.Logger;
import lib.fit.app.widget.chart.RangeValueFormatter;

import java.util.ArrayList;

/**
 * 运动
 */
public final class ExerciseProvider extends BaseHomeProvider<BaseHomeFuncBean> {

    /**
     * The adapter routes items of type 10 here. The value differs from the 1, 2, 3, 6 and 9 used
     * by the sleep, 24-hour heart rate, heart rate, sport and more providers, and must stay
     * distinct for that routing.
     */
    @Override
    public int getItemViewType() {
        return 10;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_band_active_heart_rate;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseHomeFuncBean item) {
        // Shows the second number/unit pair and hides both first-section views, which this card
        // leaves empty.
        BaseViewHolder baseViewHolder =
                helper.setVisible(R.id.tv_home_item_unit_1, true)
                        .setVisible(R.id.tv_home_item_num_1, true)
                        .setGone(R.id.ll_first_section, true)
                        .setGone(R.id.ll_first_section_data, true);
        baseViewHolder.setText(R.id.tv_home_item_unit, this.getContext().getString(R.string.minute))
                .setText(R.id.tv_home_item_unit_1, this.getContext().getString(R.string.hour))
                .setText(R.id.tv_home_item_desc, this.getContext().getString(R.string.fit_run_total_time));

        baseViewHolder.setTextColor(R.id.tv_home_item_num, ContextCompat.getColor(getContext(), R.color.color_heart_rate))
                .setTextColor(R.id.tv_home_item_num_1, ContextCompat.getColor(getContext(), R.color.color_heart_rate));
        // The cast assumes only HomeExerciseBean items arrive under this view type; any other
        // BaseHomeFuncBean throws ClassCastException here.
        HomeExerciseBean homeExerciseBean = (HomeExerciseBean) item;
        // Types 1 to 5 pick the title. Only running (1) and walking (5) also relabel the second
        // section as total distance in meters, so for the other types those two views keep
        // whatever text they already hold.
        switch (homeExerciseBean.getExerciseType()) {
            case 1: {//跑步
                ((BaseViewHolder) baseViewHolder
                        .setText(R.id.tv_home_item_title, this.getContext().getString(R.string.fit_run))
                        .setText(R.id.tv_second_section, this.getContext().getString(R.string.fit_run_total_mile))
                        .setText(R.id.tv_second_section_data_unit, this.getContext().getString(R.string.fit_meter)))
                        .setImageResource(R.id.iv_training_type, R.drawable.ic_home_gps_run);
                break;
            }
            case 2: {//游泳
                ((BaseViewHolder) baseViewHolder
                        .setText(R.id.tv_home_item_title, this.getContext().getString(R.string.swim)))
                        .setImageResource(R.id.iv_training_type, R.drawable.ic_home_gps_run);
                break;
            }
            case 3: {//瑜伽
                ((BaseViewHolder) baseViewHolder
                        .setText(R.id.tv_home_item_title, this.getContext().getString(R.string.yoga)))
                        .setImageResource(R.id.iv_training_type, R.drawable.ic_home_gps_run);
                break;
            }
            case 4: {//登山
                ((BaseViewHolder) baseViewHolder
                        .setText(R.id.tv_home_item_title, this.getContext().getString(R.string.mountaineering)))
                        .setImageResource(R.id.iv_training_type, R.drawable.ic_home_gps_run);
                break;
            }
            case 5: {//健走
                ((BaseViewHolder) baseViewHolder
                        .setText(R.id.tv_home_item_title, this.getContext().getString(R.string.walk))
                        .setText(R.id.tv_second_section, this.getContext().getString(R.string.fit_run_total_mile))
                        .setText(R.id.tv_second_section_data_unit, this.getContext().getString(R.string.fit_meter)))
                        .setImageResource(R.id.iv_training_type, R.drawable.ic_home_gps_run);
                break;
            }
            // Any other type only logs, leaving title and icon unset; binding still continues with
            // the numbers and chart below.
            default:
                Logger.d("ExerciseProvider-convert: No Data!!!");
        }


        String trainTimeStr = formatDate(this.getContext().getString(R.string.time_all_format_12),
                homeExerciseBean.getDate());
        // Values go through String.valueOf unformatted, so they appear exactly as the bean's
        // numeric types print. The second section shows the calorie value and the third shows the
        // heart rate.
        baseViewHolder
                .setText(R.id.tv_home_item_num, String.valueOf(homeExerciseBean.getNum()))
                .setText(R.id.tv_home_item_time, trainTimeStr)
                .setText(R.id.tv_home_item_num_1, String.valueOf(homeExerciseBean.getNum1()))
                .setText(R.id.tv_second_section_data,String.valueOf(homeExerciseBean.getCalorie()))
                .setText(R.id.tv_third_section_data, String.valueOf(homeExerciseBean.getHeartRate()));


        MyLineChart chart = (MyLineChart) helper.getView(R.id.heart_rate_24_line_chart);
        // Fixing the y-axis to 0–220 puts every exercise card on the same scale regardless of its
        // samples.
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setAxisMaximum(220);
        chart.getXAxis().setDrawLabels(true);
        // With force set to true, MPAndroidChart draws exactly two labels, at the axis minimum and
        // maximum, and the formatter set in getData renders them.
        chart.getXAxis().setLabelCount(2, true);

        ArrayList<Float> data = homeExerciseBean.getData();
        XAxis xAxis = chart.getXAxis();
        /*lineChart-data*/
        LineData lineData = getData(data, xAxis);
        chart.setData(lineData);
    }

    /**
     * Each sample's list index becomes its x value, so x runs 0 to size-1 evenly spaced. For [72,
     * 80, 95] the entries are (0,72), (1,80), (2,95), giving the formatter minX 0 and maxX 2. An
     * empty list yields a set with no entries; a null list throws at size().
     */
    public final LineData getData(ArrayList<Float> list, XAxis xAxis) {
//        LineData｜—— LineDataSet｜        ｜—— Entry
//        |        ｜—— Entry
//        |        ｜—— Entry
//        |
//        ｜—— LineDataSet｜        ｜—— Entry
//        |        ｜—— Entry
//        |        ｜—— Entry
//        |
//        ｜—— LineDataSet｜        ｜—— Entry
//        |        ｜—— Entry
//        |        ｜—— Entry

        java.util.ArrayList<Entry> values = new java.util.ArrayList<>();
        int size = list.size();

        for (int i = 0; i < size; i++) {
            float bloodPressure = list.get(i);
            values.add(new Entry((float) i, bloodPressure));
        }

        // X axis labels are formatted from the first and last entry positions
        if (!values.isEmpty()) {
            float minX = kotlin.collections.CollectionsKt.first(values).getX();
            // First and last entries feed the range formatter; an empty list gives nothing to read,
            // so the formatter is only set when samples exist.
            float maxX = kotlin.collections.CollectionsKt.last(values).getX();
            xAxis.setValueFormatter(new RangeValueFormatter(minX, maxX));
        }
        LineDataSet set = new LineDataSet(values, "");
        // Cubic Bézier mode at intensity 0.2 smooths the line between samples. The area under it
        // is filled with the fade_red drawable set below, not a flat color.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setCubicIntensity(0.2F);
        set.setDrawFilled(true);
        set.setDrawCircles(false);
        set.setLineWidth(1.0F);
        set.setCircleRadius(1.0F);
        set.setColor(Color.RED);
        // The drawable comes from the application context in BaseApplication, not from the
        // provider's getContext().
        Drawable drawable = ContextCompat.getDrawable(BaseApplication.Companion.getContext(), R.drawable.fade_red);
        set.setFillDrawable(drawable);
        java.util.ArrayList<ILineDataSet> dataSets = new java.util.ArrayList<>();
        dataSets.add(set);
        LineData data = new LineData(dataSets);
        // Hides the number MPAndroidChart would otherwise draw above each point.
        data.setDrawValues(false);
        return data;
    }
}
