/*
 * Holds the alarm list for the band alarm screen and refreshes it from the database off the main
 * thread; BandAlarmActivity observes alarmData and calls loadAlarmData.
 */
package com.elvanor.afit.ui.activity.setting.alarm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.db.Alarm;

import app.util3.ListUtils;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class AlarmAtyViewModel extends ViewModel {

   /**
    * Starts as an empty list, so observers see a non-null value before the first load.
    */
   public final MutableLiveData<List<Alarm>> alarmData = new MutableLiveData<>(new ArrayList<>());

   public final MutableLiveData<Alarm> currentAlarm = new MutableLiveData<>(new Alarm());

   public final void loadAlarmData() {
      // The emitted 1 only starts the chain; the query runs on the io scheduler and the result is
      // delivered on the main thread.
      Observable.just(1).subscribeOn(Schedulers.io()).map(AlarmListMapper.instance).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Alarm>>() {
         @Override
         public void accept(List<Alarm> list) {
            Logger.i("AlarmAtyViewModel-getAlarmData: " + list);
            // An empty or missing result leaves the previous list in place.
            if (!ListUtils.isEmpty(list)) {
               AlarmAtyViewModel.this.alarmData.setValue(list);
            }

         }
      });
   }

   /**
    * Returns 0 through lastIndex inclusive, for example 3 gives [0, 1, 2, 3]; a negative value
    * gives an empty list.
    */
   public final List<Integer> createIndexList(int lastIndex) {
      List<Integer> list = new ArrayList<>();
      if (lastIndex >= 0) {
         int index = 0;

         while (true) {
            list.add(index);
            if (index == lastIndex) {
               break;
            }

            ++index;
         }
      }

      return list;
   }
}
