/*
 * Fills in one step card on the home screen. It sets the title, the unit and the green number
 * colours, then reads a HomeStepBean for the step count, time, description, distance, calories and
 * duration. Distances under 1000 are shown as is with the meter unit; from 1000 up they are
 * divided by 1000, shown with two decimals and the km unit. getItemViewType returns TYPE_STEP, so
 * the multi-type adapter sends items of that type here.
 */
package com.elvanor.afit.adapter.homeprovider;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;
import com.elvanor.afit.bean.home.HomeStepBean;
import com.elvanor.hkfit.R;

import app.common.AppConfig;
import app.util3.LocaleDecimalFormat;

public final class StepProvider extends BaseHomeProvider<BaseHomeFuncBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_band_step;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseHomeFuncBean item) {
        String unitStr = getContext().getString(R.string.fit_step);
        helper.setText(R.id.tv_home_item_title, getContext().getString(R.string.fit_step_statistics))
                .setText(R.id.tv_home_item_unit, unitStr);
        helper.setTextColor(R.id.tv_home_item_num, ContextCompat.getColor(getContext(), R.color.green_light))
                .setTextColor(R.id.tv_home_item_num_1, ContextCompat.getColor(getContext(), R.color.green_light));
        // Items of TYPE_STEP must be HomeStepBean instances, or this cast throws
        // ClassCastException.
        HomeStepBean item1 = (HomeStepBean)item;
        String distance = String.valueOf(item1.getDistance());
        String distanceUnit = getContext().getString(R.string.fit_meter);
        // Distances from 1000 up switch to kilometres. For example, 1500 becomes 1500/1000 = 1.5,
        // which the "#.00" pattern formats as "1.50" with the km unit; 999 keeps its
        // String.valueOf form and the meter unit.
        if (item1.getDistance() >= 1000f) {
            LocaleDecimalFormat format = new LocaleDecimalFormat("#.00");
            distance = format.format(Float.valueOf(item1.getDistance()/1000f));

            distanceUnit = getContext().getString(R.string.distance_unit_km);
        }
        // The calorie value is cast to int, so the fraction is dropped rather than rounded: 12.9
        // is shown as 12.
        helper.setText(R.id.tv_home_item_num, String.valueOf(item1.getNum()))
                .setText(R.id.tv_home_item_time, formatDate(getContext().getString(R.string.time_all_format_12), item1.getDate()))
                .setText(R.id.tv_home_item_desc, item1.getDesc() + unitStr)
                .setText(R.id.tv_home_step_run_num, distance)
                .setText(R.id.tv_home_step_run_unit, distanceUnit)
                .setText(R.id.tv_home_step_calorie, String.valueOf((int)item1.getCalorie()));
        // The duration is shown only in the hkfit flavor; every other flavor shows "--" in its
        // place.
        String runTime = String.valueOf(item1.getDuriation());
        if (!AppConfig.isHkfitFlavor()){
            runTime = "--";
        }
        helper.setText(R.id.tv_home_step_clock_num, runTime);
    }

    @Override
    public int getItemViewType() {
        return BaseHomeFuncBean.TYPE_STEP;
    }
}
