/*
 * Binds one body-temperature card on the home list. It casts the item to a temperature bean and
 * shows the reading and time. It picks a description by finding which temperature band the reading
 * falls in, then positions the value on a segmented bar built from the same band limits. The band
 * edges come from BodyTempProviderKt, so the text, the bar segments and the tick labels stay
 * consistent.
 */
package com.elvanor.afit.adapter.homeprovider;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;
import com.elvanor.afit.bean.home.HomeBodyTempBean;
import com.elvanor.afit.widget.segmentview.SegmentedBarView;
import com.elvanor.hkfit.R;

import org.jetbrains.annotations.NotNull;

import static com.elvanor.afit.adapter.homeprovider.BodyTempProviderKt.*;

/**
 * 体温
 */
public final class BodyTempProvider extends BaseHomeProvider<BaseHomeFuncBean> {
    /**
     * item 布局的 id 唯一标识并在 {@link BaseProviderMultiAdapter} 内映射 item 类型。
     *
     * @return get the layout resource id for this provider
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_band_body_temp;
    }

    /**
     * 条目类型
     */
    @Override
    public int getItemViewType() {
        return 11;
    }

    /**
     * Using incoming {@link BaseViewHolder} to deal with your own logic.
     * This method is similar to {@link BaseQuickAdapter#convert(BaseViewHolder, Object)}
     *
     * @param helper {@link BaseViewHolder}, the holder you cached
     * @param item   current data for every position , so don't need to care about position for viewHolder
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseHomeFuncBean item) {
        String unit = getContext().getString(R.string.temp_unit);
        helper.setText(R.id.tv_home_item_title,
                getContext().getString(R.string.temperature))
                .setText(R.id.tv_home_item_unit,
                        unit);
        helper.setTextColor(R.id.tv_home_item_num, ContextCompat.getColor(getContext(), R.color.color_temperature))
        .setTextColor(R.id.tv_home_item_num_1, ContextCompat.getColor(getContext(), R.color.color_temperature));

        // The cast expects the adapter to route only temperature beans to type 11; any other bean
        // here throws ClassCastException.
        HomeBodyTempBean bodyTempBean = (HomeBodyTempBean) item;

        helper.setText(R.id.tv_home_item_num, String.valueOf(bodyTempBean.getNum()));
        helper.setText(R.id.tv_home_item_time, formatDate(getContext().getString(R.string.time_all_format_12)
                , bodyTempBean.getDate()));

        float temp = bodyTempBean.getNum();
        // Stays as the title string when no band matches, which happens below 35.0 or above 42.0;
        // for example, 34.5 shows the same text as the title.
        int descRes = R.string.temperature;
        //体温单位是摄氏度。正常体温在 36.2℃ ～ 37.3℃，
        // 体温在 35℃ ～ 36.2℃以内者为体温偏低；
        // 37.3℃ ～ 38℃为低热；
        // 38℃～39℃为中度热；
        // 39℃～41℃被称为高热；
        // 超过 41℃则称为超高热。
        if (temp >= TEMPERATURE_LOW_MIN && temp <= TEMPERATURE_LOW_MAX) {
            descRes = R.string.temp_low;
        } else if (temp >= TEMPERATURE_NORMAL_MIN && temp <= TEMPERATURE_NORMAL_MAX) {
            descRes = R.string.temp_normal;
        } else if (temp >= TEMPERATURE_LOW_FEVER_MIN && temp <= TEMPERATURE_LOW_FEVER_MAX) {
            descRes = R.string.temp_low_fever;
        } else if (temp >= TEMPERATURE_MODERATE_FEVER_MIN && temp <= TEMPERATURE_MODERATE_FEVER_MAX) {
            descRes = R.string.temp_moderate_fever;
        } else if (temp >= TEMPERATURE_HIGH_FEVER_MIN && temp <= TEMPERATURE_HIGH_FEVER_MAX) {
            descRes = R.string.temp_high_fever;
        } else if (temp >= TEMPERATURE_SUPER_HIGH_FEVER_MIN && temp <= TEMPERATURE_SUPER_HIGH_FEVER_MAX) {
            descRes = R.string.temp_super_high_fever;
        }
        helper.setText(R.id.tv_home_item_desc, descRes);

        SegmentedBarView view = (SegmentedBarView) helper.getView(R.id.temperature_slider_bar);
        // The segments are rebuilt on each bind from the current context, giving six coloured
        // ranges from 35.0 to 42.0 for the value marker to sit on.
        view.setSegments(BodyTempRange.INSTANCE.getTempRangeList(getContext()));
        view.setValue((float) bodyTempBean.getNum());
        // The five labels are the inner boundaries between the six segments, shown as 36.2, 37.3,
        // 38.0, 39.0 and 41.0.
        helper.setText(R.id.tv_temp_1, String.valueOf(TEMPERATURE_LOW_MAX));
        helper.setText(R.id.tv_temp_2, String.valueOf(TEMPERATURE_NORMAL_MAX));
        helper.setText(R.id.tv_temp_3, String.valueOf(TEMPERATURE_LOW_FEVER_MAX));
        helper.setText(R.id.tv_temp_4, String.valueOf(TEMPERATURE_MODERATE_FEVER_MAX));
        helper.setText(R.id.tv_temp_5, String.valueOf(TEMPERATURE_HIGH_FEVER_MAX));
    }
}
