/*
 * Shows blood-pressure history rows, with load-more paging, in the shared history layout. It sets
 * the pressure unit and colour, joins the two stored readings into one "high/low" text, and
 * formats the second-based timestamp into a month-day date and an hour-minute time.
 */
package com.elvanor.afit.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.db.BloodDataTable;
import com.elvanor.hkfit.R;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util3.DateUtil;

import java.util.Date;
import java.util.List;

public final class BpHistoryAdapter extends BaseQuickAdapter<BloodDataTable, BaseViewHolder> implements LoadMoreModule {

    public BpHistoryAdapter(List<BloodDataTable> datas) {
        super(R.layout.item_history, datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, BloodDataTable item) {
        // Unit and colour are set on every bind because item_history is shared with the heart-rate
        // and temperature adapters.
        viewHolder.setText(R.id.tv_item_data_unit, R.string.blood_pressure_unit);
        viewHolder.setTextColor(R.id.tv_item_measure_data, ContextCompat.getColor(getContext(), R.color.color_blood_pressure));
        String dateFormat = getContext().getString(R.string.month_day_format);
        String timeFormat = getContext().getString(R.string.hour_minute_a_format);

        // Both values are stored as strings and parsed here; text that is not a number throws
        // NumberFormatException. The high value is shown first, for example "120/80".
        int bpl = Integer.parseInt(item.getBpL());
        int bph = Integer.parseInt(item.getBpH());
        viewHolder.setText(R.id.tv_item_measure_data, bph + "/" + bpl);
        // the stored date is in seconds
        viewHolder.setText(R.id.tv_item_measure_date, DateUtil.formatDateUs(new Date(item.getDate() * 1000), dateFormat));
        // Scaled by 1000 to milliseconds for Date; this builds the same instant as the date line
        // and differs only in the pattern.
        viewHolder.setText(R.id.tv_item_measure_time, DateUtil.formatDateUs(new Date(item.getDate() * 1000), timeFormat));
    }
}
