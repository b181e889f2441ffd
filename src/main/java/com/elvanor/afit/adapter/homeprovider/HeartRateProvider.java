/*
 * Binds the heart-rate card, showing the latest reading with its time, a segmented bar placing
 * that reading among five zones, and the numeric zone boundaries. Both the bar segments and the
 * boundary labels come from HeartRateRange. HeartRateRange recomputes them from the user's age on
 * each call, so the bar and labels agree within one bind.
 */
package com.elvanor.afit.adapter.homeprovider;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;
import com.elvanor.afit.bean.home.HomeHeartRateBean;
import com.elvanor.afit.widget.segmentview.SegmentedBarView;
import com.elvanor.hkfit.R;

import app.util.AppHelper;

import java.util.List;

/**
 * 心率
 */
public final class HeartRateProvider extends BaseHomeProvider<BaseHomeFuncBean> {
    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_band_heart_rate;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseHomeFuncBean item) {
        String heartRateUnit = this.getContext().getString(R.string.heart_rate_unit);
        helper.setText(R.id.tv_home_item_title, this.getContext().getString(R.string.heart_rate))
                .setText(R.id.tv_home_item_unit, heartRateUnit)
                .setText(R.id.tv_home_item_desc, this.getContext().getString(R.string.heart_rate));
        helper
                .setTextColor(R.id.tv_home_item_num, ContextCompat.getColor(getContext(), R.color.color_heart_rate))
                .setTextColor(R.id.tv_home_item_num_1, ContextCompat.getColor(getContext(), R.color.color_heart_rate));
        HomeHeartRateBean homeHeartRateBean = (HomeHeartRateBean) item;
        // The bean stores its date as a string. AppHelper.parseDateTime converts it into the value
        // formatDate takes before the 12-hour pattern is applied.
        String timeStr = formatDate(this.getContext().getString(R.string.time_all_format_12),
                AppHelper.parseDateTime(homeHeartRateBean.getDateStr()));

        helper.setText(R.id.tv_home_item_num, String.valueOf(homeHeartRateBean.getNum()))
                .setText(R.id.tv_home_item_time, timeStr);

        SegmentedBarView segmentedBarView = (SegmentedBarView) helper.getView(R.id.heart_rate_slider_bar);
        // Segments are rebuilt on every bind, so a changed birthday shows the next time the card
        // is bound. setValue then marks the reading on that scale.
        segmentedBarView.setSegments(HeartRateRange.INSTANCE.getHrRangeList(this.getContext()));
        segmentedBarView.setValue(homeHeartRateBean.getNum());

        /*体重控制  有氧运动  无氧运动  极限*/
        List<Float> range = HeartRateRange.INSTANCE.getRange();
        // Only the first four boundaries get labels; index 4, the maximum, is not shown. intValue
        // drops a fraction that flooring already removed, so for age 20 the labels read 120, 140,
        // 160 and 180.
        Float rateWeightControl = range.get(0);
        Float rateAerobic = range.get(1);
        Float rateAnaerobic = range.get(2);
        Float rateLimit = range.get(3);

        helper.setText(R.id.tv_heart_rate_weight, String.valueOf(rateWeightControl.intValue()))
                .setText(R.id.tv_heart_rate_aerobic, String.valueOf(rateAerobic.intValue()))
                .setText(R.id.tv_heart_rate_anaerobic, String.valueOf(rateAnaerobic.intValue()))
                .setText(R.id.tv_heart_rate_max, String.valueOf(rateLimit.intValue()));

    }

}
