/*
 * When the stored alarm list is reported empty, creates default alarms numbered from 0, three for
 * the hkfit flavor and five otherwise, each labelled as a one-time alarm, and saves them. A
 * non-empty list is left alone.
 */
package app.alarm.ui.setting.repeat;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.Alarm;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.hkfit.R;

import app.common.AppConfig;
import app.util3.ListUtils;

import io.reactivex.rxjava3.functions.Consumer;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化闹钟
 * <p>
 * 闹钟列表为空时，创建默认的闹钟（3个或5个），
 * 为每个闹钟设置编号后保存到数据库
 */
public final class DefaultAlarmInitializer<T> implements Consumer {
    public static final DefaultAlarmInitializer INSTANCE = new DefaultAlarmInitializer();

    @Override
    public final void accept(Object obj) {
        List<Alarm> list = (List) obj;
        Logger.e("-initAlarmListDB: " + list);
        if (ListUtils.isEmpty(list)) {
            int size = AppConfig.isHkfitFlavor() ? 3 : 5;
            ArrayList<Alarm> arrayList = new ArrayList<>();
            // The label is read once from the application context and shared by all new alarms;
            // their other fields keep whatever the Alarm constructor sets.
            String string = BaseApplication.Companion.getContext().getString(R.string.fit_clock_circle_onece);

            for (int i = 0; i < size; i++) {
                Alarm alarm = new Alarm();
                alarm.setAlarmId(i);
                alarm.setRepeatMode(string);
                arrayList.add(alarm);
            }
            // The save runs on whichever thread delivers the list.
            DBHelper.getInstance().saveAlarmList(arrayList);
        }
    }
}
