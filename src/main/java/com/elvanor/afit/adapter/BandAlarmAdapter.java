/*
 * Binds alarm rows in a list: each Alarm's hour and minute become an "HH:MM" label, its repeat
 * mode text is shown beside it, and its on/off flag sets the row's switch.
 */
package com.elvanor.afit.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.db.Alarm;
import com.elvanor.hkfit.R;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Arrays;
import java.util.List;

public final class BandAlarmAdapter extends BaseQuickAdapter<Alarm, BaseViewHolder> {

    public BandAlarmAdapter(List<Alarm> datas) {
        super(R.layout.item_band_alarm,datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, Alarm item) {
        // Each value is padded to at least two digits, so hour 7 and minute 5 give "07:05".
        String format = String.format("%02d",Arrays.copyOf(new Object[]{item.getHour()},1));
        String format2 = String.format("%02d",Arrays.copyOf(new Object[]{item.getMinute()},1));
        viewHolder.setText(R.id.tv_alarm_time,format + ":" + format2);
        viewHolder.setText(R.id.tv_alarm_repeat,item.getRepeatMode());
        final View view = viewHolder.getView(R.id.sbtn_alarm);
        ((SwitchButton)view).setChecked(item.isSwitchOn());
    }
}
