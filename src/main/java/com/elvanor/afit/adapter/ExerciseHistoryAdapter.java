/*
 * Shows past exercise sessions. The exercise type picks an icon, the stored duration is split into
 * hours and minutes, and the start time is formatted into a date with units and an hour-minute
 * time.
 */
package com.elvanor.afit.adapter;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.ExerciseHistoryBean;
import com.elvanor.hkfit.R;

import app.util3.DateUtil;

import java.util.Date;
import java.util.List;

public final class ExerciseHistoryAdapter extends BaseQuickAdapter<ExerciseHistoryBean, BaseViewHolder> {

    public ExerciseHistoryAdapter(List<ExerciseHistoryBean> datas) {
        super(R.layout.item_exercise_history, datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, ExerciseHistoryBean item) {

        @DrawableRes
        int typeSrc = R.drawable.ic_training_running;
        // Types 1 and 4 and any unmatched type use the running icon; 5 shows walking, 2 swimming
        // and 3 yoga.
        switch (item.getExerciseType()) {
            case 1:
                typeSrc = R.drawable.ic_training_running;
                break;

            case 5:
                typeSrc = R.drawable.ic_training_walking;
                break;

            case 2:
                typeSrc = R.drawable.ic_training_swimming;
                break;

            case 3:
                typeSrc = R.drawable.ic_training_yoga;
                break;

            case 4:
                typeSrc = R.drawable.ic_training_running;
                break;
        }
        viewHolder.setImageResource(R.id.iv_movement_type, typeSrc);
        long sportTime = item.getExerciseTime();
        // Integer division and remainder by 60 split the total, so 135 gives 2 hours and 15
        // minutes, and any value under 60 shows 0 hours.
        long hour = sportTime / 60;
        long Minute = sportTime % 60;
        viewHolder.setText(R.id.tv_movement_time_hour, String.valueOf(hour))
                .setText(R.id.tv_movement_time_minute, String.valueOf(Minute));
        // The start time goes into Date unscaled, so it must already be in milliseconds, unlike
        // the second-based timestamps in the table-backed history adapters.
        CharSequence date = DateUtil.formatDateUs(new Date(item.getStartTime()), getContext().getString(R.string.month_day_unit_format));
        CharSequence time = DateUtil.formatDateUs(new Date(item.getStartTime()), getContext().getString(R.string.hour_minute_a_format));
        viewHolder.setText(R.id.tv_item_measure_date, date);
        viewHolder.setText(R.id.tv_item_measure_time, time);

    }
}
