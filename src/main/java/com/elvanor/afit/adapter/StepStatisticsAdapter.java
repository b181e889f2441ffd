/*
 * Shows seven daily step rings. Each Pair holds a day's steps first and its goal second, which
 * become the ring's progress and max. The row's date is derived from weekStartDate and the row's
 * layout position.
 */
package com.elvanor.afit.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.widget.view.RingProgressBar;
import com.elvanor.hkfit.R;

import app.util3.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

public final class StepStatisticsAdapter extends BaseQuickAdapter<Pair<Float, Float>, BaseViewHolder> {

    public Date weekStartDate;

    public StepStatisticsAdapter(List<Pair<Float, Float>> datas, Date weekStartDate) {
        super(R.layout.item_last_week_step_standard, datas);
        this.weekStartDate = weekStartDate;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, Pair<Float, Float> item) {
        final View rpBarView = viewHolder.getView(R.id.rpBar_daily_step_standard);
        final RingProgressBar progressBar = (RingProgressBar)rpBarView;
        // Both floats are truncated to int, so a goal of 7999.9 becomes 7999.
        progressBar.setMax((int)item.getSecond().floatValue());
        progressBar.setProgress((int)item.getFirst().floatValue());
        Date weekStart = weekStartDate;
        // the seven items end with the reference date at position 6
        int days = viewHolder.getLayoutPosition() - 7;
        // Together these lines add position minus 6 days. Position 0 is six days before
        // weekStartDate, and position 6 is weekStartDate itself.
        int daysToAdd = days + 1;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(weekStart);
        calendar.add(Calendar.DATE, daysToAdd);
        Date date = calendar.getTime();
        viewHolder.setText(R.id.tv_activity_date, DateUtil.formatDateUs(date, getContext().getString(R.string.month_day_format)));
    }
}
