/*
 * Binds the run-statistics card from a HomeSportBean. It shows distance with a unit chosen by
 * size, plus total time, pace, calories and the record's time.
 */
package com.elvanor.afit.adapter.homeprovider;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;
import com.elvanor.afit.bean.home.HomeSportBean;
import com.elvanor.hkfit.R;

import app.util3.DateUtil;
import app.util3.DecimalUtils;

/**
 * 运动
 */
public final class SportProvider extends BaseHomeProvider<BaseHomeFuncBean> {

    @Override
    public int getItemViewType() {
        return 6;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_band_gps_run;
    }


    @Override
    public void convert(BaseViewHolder helper, BaseHomeFuncBean item) {
        String kmUnit = this.getContext().getString(R.string.distance_unit_km);
        // The pace unit is the pace_unit resource formatted with the kilometre string, so it uses
        // the same km label as the distance.
        BaseViewHolder baseViewHolder = helper.setText(R.id.tv_home_item_title, this.getContext().getString(R.string.fit_run_statistics))
                .setText(R.id.tv_home_item_desc, this.getContext().getString(R.string.fit_run_total_mile));
        ((BaseViewHolder) baseViewHolder.setText(R.id.tv_home_gps_pace_unit,
                String.format(this.getContext().getString(R.string.pace_unit), kmUnit))).setTextColor(R.id.tv_home_item_num, ContextCompat.getColor(getContext(), R.color.color_gps_run)).setTextColor(R.id.tv_home_item_num_1, ContextCompat.getColor(getContext(), R.color.color_gps_run));
        HomeSportBean homeSportBean = (HomeSportBean) item;

        String timeStr = formatDate(this.getContext().getString(R.string.time_all_format_12),
                homeSportBean.getDate());
        ((BaseViewHolder) baseViewHolder.setText(R.id.tv_home_item_time, timeStr)).setText(R.id.tv_home_gps_total_time, DateUtil.formatDuration(homeSportBean.getSportTime())).setText(R.id.tv_home_gps_pace_num, homeSportBean.getPace()).setText(R.id.tv_home_step_clock_num, String.valueOf((int) homeSportBean.getCalorie()));
        float distance = homeSportBean.getDistance();
        // Above 1000 m the distance is shown in kilometres via formatOneDecimal; for example, 2345
        // m is passed as 2.345. Exactly 1000 stays in meters as "1000.0". A negative distance
        // matches neither branch, so the number and unit views keep their previous text.
        if (distance > 1000.0F) {
            helper.setText(R.id.tv_home_item_num, DecimalUtils.formatOneDecimal(distance / 1000.0D))
                    .setText(R.id.tv_home_item_unit, kmUnit);
        } else if (distance >= 0.0F) {
            helper.setText(R.id.tv_home_item_num, String.valueOf(distance))
                    .setText(R.id.tv_home_item_unit, this.getContext().getString(R.string.fit_meter));
        }

    }

}
