/*
 * Shows body-temperature history rows, with load-more paging, in the shared history layout. Each
 * row gets the temperature unit, the temperature colour for the value, the reading as text, and a
 * date and a time formatted directly from the bean's Date.
 */
package com.elvanor.afit.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.BodyTempHistoryBean;
import com.elvanor.hkfit.R;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util3.DateUtil;

import java.util.List;

public final class BodyTempHistoryAdapter extends BaseQuickAdapter<BodyTempHistoryBean, BaseViewHolder> implements LoadMoreModule {

    public BodyTempHistoryAdapter(List<BodyTempHistoryBean> datas) {
        super(R.layout.item_history,datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, BodyTempHistoryBean item) {
        // Unit and colour are set on every bind because the same item_history layout is also used
        // by the heart-rate and blood-pressure adapters with their own units and colours.
        viewHolder.setText(R.id.tv_item_data_unit,R.string.temp_unit);
        viewHolder.setTextColor(R.id.tv_item_measure_data, ContextCompat.getColor(getContext(),R.color.color_temperature));
        viewHolder.setText(R.id.tv_item_measure_data,String.valueOf(item.getNum()));
        String dateFormat = getContext().getString(R.string.month_day_format);
        String timeFormat = getContext().getString(R.string.hour_minute_a_format);
        viewHolder.setText(R.id.tv_item_measure_date,DateUtil.formatDateUs(item.getDate(),dateFormat));
        viewHolder.setText(R.id.tv_item_measure_time,DateUtil.formatDateUs(item.getDate(),timeFormat));
    }
}
