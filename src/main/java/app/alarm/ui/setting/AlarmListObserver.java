/*
 * Reacts to alarm list updates: a non-empty list is shown in the adapter and stored in the holder
 * shared with AlarmItemClickListener. The view model's current alarm list is then sent to the band
 * when BaseApplication holds one.
 */
package app.alarm.ui.setting;

import androidx.lifecycle.Observer;

import com.elvanor.afit.adapter.BandAlarmAdapter;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.Alarm;
import com.elvanor.afit.ui.activity.setting.alarm.BandAlarmActivity;
import com.elvanor.basic.IBaseBand;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.orhanobut.logger.Logger;

/**
 * 设置闹钟列表的监听器
 */
public final class AlarmListObserver<T> implements Observer {
    public final BandAlarmActivity activity;
    public final BandAlarmAdapter adapter;
    public final Ref.ObjectRef listHolder;

    @Override
    public final void onChanged(Object obj) {
        List<Alarm> list = (List) obj;

        Logger.e("BandAlarmActivity-initAdapter: update----111");
        // An empty list leaves the adapter and the shared holder unchanged and sends nothing to
        // the band; a null list would throw here.
        if (list.size() > 0) {
            adapter.setList(list);
            Ref.ObjectRef listHolder2 = listHolder;
            listHolder2.element = list;

            List<Alarm> data = BandAlarmActivity.getViewModelOf(activity).alarmData.getValue();
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // When BaseApplication.baseBand is null, the list is only displayed.
            IBaseBand baseBand = BaseApplication.baseBand;
            if (baseBand != null) {
                baseBand.setAlarmData(data);
            }
        }
    }

    public AlarmListObserver(BandAlarmActivity activity, BandAlarmAdapter adapter, Ref.ObjectRef listHolder) {
        this.activity = activity;
        this.adapter = adapter;
        this.listHolder = listHolder;
    }
}
