package com.elvanor.afit.adapter.homeprovider;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;
import com.elvanor.afit.bean.home.HomeBloodPressureBean;
import com.elvanor.afit.widget.view.BloodPressureHorizontalDisplayView;
import com.elvanor.hkfit.R;

import app.util.AppHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 血压
 */
public final class BloodPressureProvider extends BaseHomeProvider<BaseHomeFuncBean> {
    /**
     * item 布局的 id 唯一标识并在 {@link BaseProviderMultiAdapter} 内映射 item 类型。
     *
     * @return get the layout resource id for this provider
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_band_blood_pressure;
    }

    /**
     * 条目类型
     */
    @Override
    public int getItemViewType() {
        return 4;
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
        String unit = getContext().getString(R.string.blood_pressure_unit);
        helper.setText(R.id.tv_home_item_title,
                getContext().getString(R.string.fit_blood_pressure_statistics))
                .setText(R.id.tv_home_item_unit,
                        unit)
                .setText(R.id.tv_home_item_desc,
                        getContext().getString(R.string.fit_relaxation_blood_pressure));
        helper.setTextColor(R.id.tv_home_item_num, ContextCompat.getColor(getContext(), R.color.color_blood_pressure));
        // The cast needs the adapter to pair view type 4 only with HomeBloodPressureBean items, or
        // it throws.
        HomeBloodPressureBean bloodPressureBean = (HomeBloodPressureBean) item;
        // Shown as systolic over diastolic, for example 120/80, with a trailing backspace
        // character appended.
        helper.setText(R.id.tv_home_item_num,
                new StringBuilder(String.valueOf(bloodPressureBean.getSbp()) + "/")
                        .append(String.valueOf(bloodPressureBean.getDbp()))
                        .toString() + "\b");
        helper.setText(R.id.tv_home_item_time,
                formatDate(getContext().getString(R.string.time_all_format_12),
                        AppHelper.parseDateTime(bloodPressureBean.getDateStr())));
        BloodPressureHorizontalDisplayView view = (BloodPressureHorizontalDisplayView) helper.getView(R.id.bp_horizontal_display_view);
        // Integer.valueOf throws NumberFormatException if either value is not a plain integer
        // string.
        int lowPress = Integer.valueOf(bloodPressureBean.getDbp());
        int bigPress = Integer.valueOf(bloodPressureBean.getSbp());
        // The bar runs from systolic (startValue) to diastolic (endValue); invalidate redraws with
        // the new values.
        view.endValue = lowPress;
        view.startValue = bigPress;
        view.invalidate();
    }


}
