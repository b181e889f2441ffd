/*
 * Handles taps on an alarm row's switch: it updates that alarm in the view model's list and folds
 * the switch state into the repeat value when the codec uses an 8-slot layout. It then saves the
 * whole list on the IO scheduler and pushes it to the band. The codec comes from the band type's
 * ordinal: 0 uses BitmaskRepeatCodec, 1 WeekdayRepeatCodec and no type UnknownRepeatCodec, while
 * any other ordinal throws.
 */
package app.alarm.ui.setting;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.Alarm;
import com.elvanor.afit.ui.activity.setting.alarm.BandAlarmActivity;
import com.elvanor.basic.BandTypeEnum;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;
import com.kyleduo.switchbutton.SwitchButton;

import app.alarm.ui.setting.repeat.AlarmListSaver;
import app.alarm.ui.setting.repeat.BitmaskRepeatCodec;
import app.alarm.ui.setting.repeat.RepeatCodec;
import app.alarm.ui.setting.repeat.UnknownRepeatCodec;
import app.alarm.ui.setting.repeat.WeekdayRepeatCodec;
import app.util.AppHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.orhanobut.logger.Logger;

/**
 * 闹钟开关点击监听器
 */
public final class AlarmSwitchClickListener implements OnItemChildClickListener {
    public final BandAlarmActivity activity;

    public AlarmSwitchClickListener(BandAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Other child views of the row are ignored; the clicked view is cast to SwitchButton and
        // its checked state at click time is used.
        if (view.getId() == R.id.sbtn_alarm) {
            List<Alarm> data = BandAlarmActivity.getViewModelOf(activity).alarmData.getValue();
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The alarm is changed in place inside the LiveData list, so the list saved and sent
            // below carries the new state.
            Alarm alarm = data.get(i);
            alarm.setSwitchOn(((SwitchButton) view).isChecked());

            // 根据手环类型选择重复值的编解码方式
            BandTypeEnum bandType = AppHelper.getBandType();
            RepeatCodec codec;
            if (bandType == null) {
                codec = UnknownRepeatCodec.INSTANCE;
            } else {
                int ordinal = bandType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    codec = WeekdayRepeatCodec.INSTANCE;
                } else {
                    codec = BitmaskRepeatCodec.INSTANCE;
                }
            }
            boolean[] bits = codec.toBits(alarm.getRepeat());
            // Only 8-slot arrays hold the switch at index 0. WeekdayRepeatCodec returns 7 slots,
            // so its repeat value is left as is. With the bitmask codec, repeat 31 is 00011111;
            // switching on sets slot 0, and fromBits gives 128 + 31 = 159. With the unknown codec
            // every slot starts false and fromBits returns 0, so repeat becomes 0.
            if (bits.length == 8) {
                bits[0] = alarm.isSwitchOn();
                BandTypeEnum bandType2 = AppHelper.getBandType();
                RepeatCodec codec2;
                if (bandType2 == null) {
                    codec2 = UnknownRepeatCodec.INSTANCE;
                } else {
                    int ordinal = bandType2.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        codec2 = WeekdayRepeatCodec.INSTANCE;
                    } else {
                        codec2 = BitmaskRepeatCodec.INSTANCE;
                    }
                }
                alarm.setRepeat(codec2.fromBits(bits));
            }

            List<Alarm> alarmList = activity.getViewModel().alarmData.getValue();
            if (alarmList == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The save runs on an IO thread through AlarmListSaver, while this thread goes on to
            // push the list to the band.
            Observable.just(alarmList).subscribeOn(Schedulers.io()).subscribe(AlarmListSaver.INSTANCE);

            Logger.e("BandAlarmActivity-initAdapter: update 222");
            List<Alarm> data2 = activity.getViewModel().alarmData.getValue();
            if (data2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            IBaseBand baseBand = BaseApplication.baseBand;
            if (baseBand != null) {
                baseBand.setAlarmData(data2);
            }
        }
    }
}
