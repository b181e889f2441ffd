/*
 * Draws a month grid of ring progress cells from StatisticsProgressBean items. Cells whose day of
 * month is below 1 are made invisible but still take up space. Every other cell gets a ring colour
 * chosen by the item's type, its max and current progress, the day number as text, and a selected
 * state taken from selectedPosition.
 */
package com.elvanor.afit.adapter;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.StatisticsProgressBean;
import com.elvanor.afit.widget.view.RingProgressBar;
import com.elvanor.hkfit.R;

import java.util.List;

public final class CalendarDayAdapter extends BaseQuickAdapter<StatisticsProgressBean, BaseViewHolder> {

    /**
     * Layout position of the highlighted cell. It is read only while a cell is bound, so a new
     * value shows once the affected cells are bound again.
     */
    public int selectedPosition;

    public CalendarDayAdapter(List<StatisticsProgressBean> datas) {
        super(R.layout.item_calendar_day,datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, StatisticsProgressBean item) {
        final View rpBarView = viewHolder.getView(R.id.rpBar);
        final RingProgressBar ringProgressBar = (RingProgressBar)rpBarView;
        if (item.getDayOfMonth() < 1) {
            ringProgressBar.setVisibility(View.INVISIBLE);
        } else {
            ringProgressBar.setVisibility(View.VISIBLE);
            int type = item.getType();
            @ColorRes
            int colorId = R.color.color_step;
            // Types 0 to 3 map to the step, sleep, heart-rate and temperature colours; any other
            // type keeps the step colour set above.
            switch (type) {
                case 0:
                    colorId = R.color.color_step;
                    break;
                case 1:
                    colorId = R.color.color_sleep;
                    break;
                case 2:
                    colorId = R.color.color_heart_rate;
                    break;
                case 3:
                    colorId = R.color.color_temperature;
                    break;
            }
            ringProgressBar.setRingProgressColor(ContextCompat.getColor(getContext(),colorId));
            ringProgressBar.setMax(item.getMaxProgress());
            ringProgressBar.setProgress(item.getCurrProgress());
            ringProgressBar.setTextContent(String.valueOf(item.getDayOfMonth()));
            ringProgressBar.setSelected(viewHolder.getLayoutPosition() == selectedPosition);
        }
    }
}
