/*
 * Opens the alarm edit screen for a tapped row, passing that row's database id and switch state as
 * extras and expecting a result with request code 0.
 */
package app.alarm.ui.setting;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvanor.afit.db.Alarm;
import com.elvanor.afit.ui.activity.setting.alarm.BandAlarmActivity;
import com.elvanor.afit.ui.activity.setting.alarm.BandAlarmEditActivity;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * 闹钟条目点击监听器
 */
public final class AlarmItemClickListener implements OnItemClickListener {
    public final BandAlarmActivity activity;
    /**
     * Kotlin reference box shared with AlarmListObserver, which stores the current alarm list in
     * element; row positions are looked up in that list.
     */
    public final Ref.ObjectRef listHolder;

    public AlarmItemClickListener(BandAlarmActivity activity, Ref.ObjectRef listHolder) {
        this.activity = activity;
        this.listHolder = listHolder;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(activity, BandAlarmEditActivity.class);
        // Unboxing the id throws if the alarm has no id, and position i must lie within the list
        // the observer last stored.
        Long id = ((Alarm) ((List) listHolder.element).get(i)).getId();
        intent.putExtra("bundle_key_id", id.longValue());
        intent.putExtra("bundle_key_status", ((Alarm) ((List) listHolder.element).get(i)).isSwitchOn());
        activity.startActivityForResult(intent, 0);
    }
}
