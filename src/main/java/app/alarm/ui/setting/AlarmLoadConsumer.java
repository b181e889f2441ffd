/*
 * Receives an alarm read from the database, logs its alarm id and publishes that alarm to the view
 * model's currentAlarm LiveData.
 */
package app.alarm.ui.setting;

import com.elvanor.afit.db.Alarm;
import com.elvanor.afit.ui.activity.setting.alarm.AlarmAtyViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import com.orhanobut.logger.Logger;

/**
 * 通过id从数据库中查询到闹钟后，设置到viewModel
 */
public final class AlarmLoadConsumer<T> implements Consumer {
    public final AlarmAtyViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        Alarm alarm = (Alarm) obj;
        Logger.e("AlarmAtyViewModel-getAlarm: " + alarm.getAlarmId());

        Alarm newAlarm = new Alarm();
        newAlarm.setHour(alarm.getHour());
        newAlarm.setMinute(alarm.getMinute());
        newAlarm.setRepeat(alarm.getRepeat());
        newAlarm.setRepeatMode(alarm.getRepeatMode());
        newAlarm.setId(alarm.getId());
        newAlarm.setSwitchOn(alarm.getSwitchOn());
        newAlarm.setAlarmId(alarm.getAlarmId());

        // The published object is the alarm passed in. LiveData.setValue must run on the main
        // thread, so results have to be delivered there before this consumer runs.
        viewModel.currentAlarm.setValue(alarm);
    }

    public AlarmLoadConsumer(AlarmAtyViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
