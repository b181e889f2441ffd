/*
 * Binds the sleep card, showing two number/unit pairs, a description, the record's time, and a
 * segmented bar of sleep segments. When the bean has no segments, the bar gives way to a no-data
 * hint.
 */
package com.elvanor.afit.adapter.homeprovider;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;
import com.elvanor.afit.bean.home.HomeSleepBean;
import com.elvanor.afit.widget.segmentview.SegmentedBarView;
import com.elvanor.hkfit.R;

import app.util3.ListUtils;

/**
 * 睡眠
 */
public final class SleepProvider extends BaseHomeProvider<BaseHomeFuncBean> {
    @Override
    public int getItemViewType() {
        return 1;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_band_sleep;
    }


    @Override
    public void convert(BaseViewHolder helper, BaseHomeFuncBean item) {
        helper.setVisible(R.id.tv_home_item_unit_1, true).setVisible(R.id.tv_home_item_num_1, true);
        helper.setTextColor(R.id.tv_home_item_num, ContextCompat.getColor(getContext(), R.color.color_blood_pressure)).setTextColor(R.id.tv_home_item_num_1, ContextCompat.getColor(getContext(), R.color.color_blood_pressure));
        String hour = this.getContext().getString(R.string.hour);
        helper.setText(R.id.tv_home_item_title, this.getContext().getString(R.string.fit_sleep_statistics)).setText(R.id.tv_home_item_unit, this.getContext().getString(R.string.minute)).setText(R.id.tv_home_item_unit_1, hour);
        HomeSleepBean homeSleepBean = (HomeSleepBean) item;

        // %02d zero-pads the first number to two digits, so 7 shows as "07". It needs an integer
        // value; a floating-point getNum would throw IllegalFormatConversionException.
        String sleepHour = String.format("%02d", homeSleepBean.getNum());
        helper.setText(R.id.tv_home_item_num, sleepHour)
                .setText(R.id.tv_home_item_num_1, String.valueOf(homeSleepBean.getNum1()));

        String timeStr = formatDate(this.getContext().getString(R.string.time_all_format_12),
                homeSleepBean.getDate());

        helper.setText(R.id.tv_home_item_time, timeStr);
        // The hour string is appended directly after the description, with no separator.
        helper.setText(R.id.tv_home_item_desc, homeSleepBean.getDesc() + hour);
        // Both branches set the bar container and the hint explicitly, so a reused holder never
        // shows both at once or neither.
        if (ListUtils.isEmpty(homeSleepBean.getSegments())) {
            helper.setGone(R.id.sleep_segment_ll, true);
            helper.setVisible(R.id.include_not_data_hint_view, true);
        } else {
            helper.setGone(R.id.sleep_segment_ll, false);
            SegmentedBarView segmentedBarView = (SegmentedBarView) helper.getView(R.id.sleep_segment_view);
            segmentedBarView.setSegments(homeSleepBean.getSegments());
            helper.setVisible(R.id.include_not_data_hint_view, false);
        }

    }

}
