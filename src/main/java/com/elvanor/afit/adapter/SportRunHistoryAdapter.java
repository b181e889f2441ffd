/*
 * Lists recorded GPS runs with load-more paging. Each row shows the distance with a unit, the
 * start date, the elapsed time and the pace text.
 */
package com.elvanor.afit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.GpsRun;
import com.elvanor.hkfit.R;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util3.DateUtil;
import app.util3.DecimalUtils;

import java.util.List;

public final class SportRunHistoryAdapter extends BaseQuickAdapter<GpsRun, BaseViewHolder> implements LoadMoreModule {

    public SportRunHistoryAdapter(List<GpsRun> datas) {
        super(R.layout.item_run_history, datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder,GpsRun item) {

        String distance;
        // Over 1000 shows kilometres to one decimal, so 2500 becomes 2.5 plus the km unit.
        // Anything above 0 up to exactly 1000 shows the raw value in metres, and 0 or less shows
        // the blank placeholder.
        if (item.getDistance() > 1000) {
            distance = DecimalUtils.formatOneDecimal((double) item.getDistance()/1000) + getContext().getString(R.string.distance_unit_km);
        } else if (item.getDistance() > 0.0){
            distance = String.valueOf(item.getDistance()) + getContext().getString(R.string.fit_meter);
        } else {
            distance = getContext().getString(R.string.data_blank);
        }
        viewHolder.setText(R.id.tv_run_distance, distance);
        viewHolder.setText(R.id.tv_run_date, DateUtil.formatDateUs(item.getStartDate(), getContext().getString(R.string.sync_time_12)));
        // Elapsed time is formatted by DateUtil.formatDuration, while the pace text is shown as
        // stored.
        viewHolder.setText(R.id.tv_run_consuming, DateUtil.formatDuration(item.getSportTime()));
        viewHolder.setText(R.id.tv_run_speed,item.getPace());
    }
}
