/*
 * Shows heart-rate history rows, with load-more paging, in the shared history layout. Each row
 * gets the heart-rate unit and colour, the reading as text, and a month-day date plus an
 * hour-minute time built from the second-based timestamp.
 */
package com.elvanor.afit.adapter;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.hkfit.R;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util3.DateUtil;

import java.util.Date;
import java.util.List;

public final class HrHistoryAdapter extends BaseQuickAdapter<HrDataTable, BaseViewHolder> implements LoadMoreModule {

    public HrHistoryAdapter(List<HrDataTable> datas) {
        super(R.layout.item_history, datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder,HrDataTable item) {
        viewHolder.setText(R.id.tv_item_data_unit, R.string.heart_rate_unit);
        @ColorInt
        int colorId;
        // getColor turns the resource into the ARGB value that setTextColor needs; passing the raw
        // resource id would give the wrong colour.
        colorId = ContextCompat.getColor(getContext(), R.color.color_heart_rate);
        String dateFormat = getContext().getString(R.string.month_day_format);
        String timeFormat = getContext().getString(R.string.hour_minute_a_format);
        viewHolder.setTextColor(R.id.tv_item_measure_data, colorId);
        viewHolder.setText(R.id.tv_item_measure_data, item.getNumber());
        // the stored date is in seconds
        viewHolder.setText(R.id.tv_item_measure_date, DateUtil.formatDateUs(new Date(item.getDate()*1000), dateFormat));
        // Scaled by 1000 to the milliseconds Date takes; this builds the same instant as the date
        // line and differs only in the pattern.
        viewHolder.setText(R.id.tv_item_measure_time, DateUtil.formatDateUs(new Date(item.getDate()*1000), timeFormat));

    }
}
