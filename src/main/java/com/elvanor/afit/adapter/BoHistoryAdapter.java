/*
 * Lists blood-oxygen readings as history rows with load-more paging. Each OxDataTable's value is
 * shown as text, and its stored timestamp is split into a month-day date and an hour-minute time,
 * using patterns read from string resources. A reference date from the constructor is kept
 * alongside the list.
 */
package com.elvanor.afit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.db.OxDataTable;
import com.elvanor.hkfit.R;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util3.DateUtil;

import java.util.Date;
import java.util.List;

public final class BoHistoryAdapter extends BaseQuickAdapter<OxDataTable, BaseViewHolder> implements LoadMoreModule {

    public Date referenceDate;

    @Override
    public void convert(BaseViewHolder viewHolder , OxDataTable item) {
        String dateFormat = getContext().getString(R.string.month_day_format);
        String timeFormat = getContext().getString(R.string.hour_minute_a_format);
        viewHolder.setText(R.id.tv_item_measure_data, item.getNumber());
        // the stored date is in seconds
        viewHolder.setText(R.id.tv_item_measure_date, DateUtil.formatDateUs(new Date(item.getDate()*1000), dateFormat));
        // Like the date line, this scales the stored value by 1000 into the milliseconds Date
        // takes, so a stored 60 becomes 60,000 ms; the two lines differ only in the pattern.
        viewHolder.setText(R.id.tv_item_measure_time, DateUtil.formatDateUs(new Date(item.getDate()*1000), timeFormat));
    }

    public BoHistoryAdapter(List<OxDataTable> datas, Date referenceDate) {
        super(R.layout.item_history_blood_oxygen,datas);
        this.referenceDate = referenceDate;
    }
}
