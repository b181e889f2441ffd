/*
 * Rx map step used by AlarmAtyViewModel.loadAlarmData, where the chain runs it on the io scheduler
 * so the database read stays off the main thread.
 */
package com.elvanor.afit.ui.activity.setting.alarm;

import com.elvanor.afit.db.Alarm;
import com.elvanor.afit.db.DBHelper;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

// Loads the stored alarms; the incoming value only triggers the query.
public final class AlarmListMapper implements Function<Integer, List<Alarm>> {
   public static final AlarmListMapper instance = new AlarmListMapper();

   @Override
   public List<Alarm> apply(Integer ignored) {
      DBHelper dbHelper = DBHelper.getInstance();
      List<Alarm> alarms = dbHelper.getAlarmList();
      return alarms;
   }
}
