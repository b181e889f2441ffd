/*
 * Binds the date header row of the home list. It formats the item's date with the week-date
 * pattern. When the bean's weather type is a valid index, it also shows the temperature plus a
 * weather text and icon taken from two parallel static arrays. The arrays are filled once in the
 * static initializer and also exposed through the Companion accessors.
 */
package com.elvanor.afit.adapter.homeprovider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;
import com.elvanor.afit.bean.home.HomeDateBean;
import com.elvanor.hkfit.R;

import org.jetbrains.annotations.NotNull;

/**
 * 日期
 */
public final class DateProvider extends BaseHomeProvider<BaseHomeFuncBean> {

    /**
     * Shared accessor object for the weather arrays.
     */
    public static final Companion Companion = new Companion();
    public static final Integer[] arrayTextResId;
    public static final Integer[] arrayImageResId;

    /**
     * item 布局的 id 唯一标识并在 {@link BaseProviderMultiAdapter} 内映射 item 类型。
     *
     * @return get the layout resource id for this provider
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_home_date;
    }

    /**
     * 条目类型
     */
    @Override
    public int getItemViewType() {
        return 7;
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
        HomeDateBean dateBean = (HomeDateBean) item;
        helper.setText(R.id.text_home_date, formatDate(getContext().getString(R.string.week_date_format), item.getDate()));
        // The weather type doubles as an array index, so only 0 to 13 show weather; any other
        // value, such as -1 or 14, takes the hiding branch.
        if (dateBean.getWeatherType() >= 0
                && dateBean.getWeatherType() < arrayTextResId.length) {
            helper.setVisible(R.id.text_home_day_temperature, true)
                    .setVisible(R.id.text_home_day_weather, true)
                    .setVisible(R.id.iv_home_day_weather, true);
            // The temperature is truncated to an int before the unit is appended, so 23.7 shows as
            // 23 followed by the unit.
            helper.setText(R.id.text_home_day_temperature, new StringBuilder(String.valueOf((int) (dateBean.getTemperature())))
                    .append(getContext().getString(R.string.temp_unit)).toString())
                    .setText(R.id.text_home_day_weather, arrayTextResId[dateBean.getWeatherType()]);
            helper.setImageResource(R.id.iv_home_day_weather, arrayImageResId[dateBean.getWeatherType()]);
        } else {
            // Hiding is done explicitly because a recycled holder may still show weather from an
            // earlier bind.
            helper.setVisible(R.id.text_home_day_temperature, false)
                    .setVisible(R.id.text_home_day_weather, false)
                    .setVisible(R.id.iv_home_day_weather, false);
        }
    }

    /**
     * Accessors that return the same array objects as the class fields, so a change made through
     * either path is seen by both.
     */
    public static final class Companion {
        public final Integer[] getArrayTextResId() {
            return arrayTextResId;
        }

        public final Integer[] getArrayImageResId() {
            return arrayImageResId;
        }

        public Companion() {
        }
    }

    static {
        // Both arrays must stay the same length and in the same order, since one weather type
        // indexes each; the bounds check uses only the text array's length.
        arrayTextResId = new Integer[]{
                R.string.weather_cloudy_day,
                R.string.weather_sunny_day,
                R.string.weather_partly_cloudy,
                R.string.weather_shower,
                R.string.weather_thundershower,
                R.string.weather_lightning_storm,
                R.string.weather_heavy_rain,
                R.string.weather_moderate_rain,
                R.string.weather_light_rain,
                R.string.weather_heavy_snow,
                R.string.weather_moderate_snow,
                R.string.weather_lignt_snow,
                R.string.weather_fog,
                R.string.weather_haze};
        arrayImageResId = new Integer[]{
                R.drawable.ic_wea_cloudy, R.drawable.ic_wea_sunny, R.drawable.ic_wea_partly_cloudy, R.drawable.ic_wea_shower, R.drawable.ic_wea_thundershower, R.drawable.ic_wea_ligntning_storm, R.drawable.ic_wea_heavy_rain, R.drawable.ic_wea_moderate_rain, R.drawable.ic_wea_light_rain, R.drawable.ic_wea_heavy_snow, R.drawable.ic_wea_moderate_snow, R.drawable.ic_wea_light_snow, R.drawable.ic_wea_fog, R.drawable.ic_wea_haze};
    }
}
