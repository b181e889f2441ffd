/*
 * Turns one day's stored sleep record into chart data. loadSleepData queries the record on the io
 * scheduler, then on the main thread posts a score, pie slices, a time summary and colored
 * timeline segments to LiveData for the screen to observe. A record with an empty hex string, or
 * one that begins with the checked prefix, is published as zeros and an empty segment list.
 * getChartColors and formatDate are standalone helpers for the view.
 */
package com.elvanor.afit.ui.activity.sleep;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.bean.SleepingTime;
import com.elvanor.afit.db.SleepDataTable;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import app.ble.history.DevMinuteSleepBean;
import app.ble.history.HistoryCounter;
import app.chart.model.Segment;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SleepStatisticsViewModel extends ViewModel {

   public final MutableLiveData<Date> currentDate = new MutableLiveData<Date>(new Date());

   public final MutableLiveData<SleepingTime> dailySleepTime = new MutableLiveData<>();

   public final MutableLiveData<SleepingTime> sleepTimeSummary = new MutableLiveData<>();

   public final MutableLiveData<Integer> sleepScore = new MutableLiveData<>();

   public final MutableLiveData<List<BarEntry>> lightBarEntries = new MutableLiveData<>();

   public final MutableLiveData<List<BarEntry>> deepBarEntries = new MutableLiveData<>();

   public final MutableLiveData<List<BarEntry>> awakeBarEntries = new MutableLiveData<>();

   public final MutableLiveData<List<Segment>> sleepSegments = new MutableLiveData<>();

   public final MutableLiveData<List<PieEntry>> pieEntries = new MutableLiveData<>();

   /**
    * Slice order is light, deep, awake, so colors applied by position line up with that order.
    */
   public static final List createPieEntries(SleepStatisticsViewModel viewModel, SleepDataTable data) {
      List entries = new ArrayList();
      entries.add(new PieEntry((float)data.getTotalLight()));
      entries.add(new PieEntry((float)data.getTotalDeep()));
      entries.add(new PieEntry((float)data.getTotalAwake()));
      return entries;
   }

   public final List<Integer> getChartColors() {
      // Returns two color ints resolved from the application context, in this order.
      List<Integer> colors = new ArrayList<>();
      colors.add(ContextCompat.getColor(BaseApplication.Companion.getContext(), R.color.color_restful));
      colors.add(ContextCompat.getColor(BaseApplication.Companion.getContext(), R.color.color_restful_bar_bg));
      return colors;
   }

   public final String formatDate(Date date, Locale locale, String pattern) {
      String formatted = (new SimpleDateFormat(pattern, locale)).format(date);
      return formatted;
   }

   public final void loadSleepData(Date filterDate) {
      // Created per call and captured by the consumer; it stays empty on the zero-data path.
      final List<Segment> segments = new ArrayList<>();
      // observeOn(io) before map moves the query off the calling thread, and a null result from
      // the query becomes an RxJava error that goes to SleepDataErrorHandler.
      Observable.just(filterDate).observeOn(Schedulers.io()).map(SleepDataByDayMapper.instance).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SleepDataTable>() {
         @Override
         public void accept(SleepDataTable it) {
            Logger.d("findSleepDataByDay : " + it);
            if (!TextUtils.isEmpty(it.getBleHexStr())) {
               String bleHexStr = it.getBleHexStr();
               // Records starting with this prefix fall through to the zero-data path below.
               if (!bleHexStr.startsWith("95FFFF")) {
                  int totalMinutes = it.getTotalDeep() + it.getTotalLight() + it.getTotalAwake();
                  // Weighted score over 480 minutes, scaled down when the total sleep time exceeds it.
                  int score = (int)((it.getTotalLight() * 94 + it.getTotalDeep() * 100 - it.getTotalAwake() * 30) / 480.0F);
                  // Example: light 200, deep 180 and awake 30 sum to 410 and score (18800 + 18000
                  // - 900) / 480 = 74.79, truncated to 74 and kept because 410 is not above 480.
                  int finalScore = score;
                  if (totalMinutes > 480) {
                     // Example: light 300, deep 200 and awake 40 sum to 540 and score 97; scaling
                     // by 480 / 540 gives 86.2, truncated to 86.
                     finalScore = (int)(480.0F / (float)totalMinutes * (float)score);
                  }

                  SleepStatisticsViewModel.this.sleepScore.setValue(finalScore);
                  SleepStatisticsViewModel.this.pieEntries.setValue(SleepStatisticsViewModel.createPieEntries(SleepStatisticsViewModel.this, it));
                  Context context = BaseApplication.Companion.getContext();
                  List<DevMinuteSleepBean> list = HistoryCounter.parseSleepData(it.getBleHexStr());

                  for (DevMinuteSleepBean bean : list) {
                     // Type 1 maps to color_restful, 3 to color_awake, and 2 or any other value
                     // keeps color_light.
                     int colorRes = R.color.color_light;
                     int color = ContextCompat.getColor(context, R.color.color_light);
                     int type = bean.sleepType;
                     if (type != 1) {
                        if (type != 2) {
                           if (type == 3) {
                              colorRes = R.color.color_awake;
                              color = ContextCompat.getColor(context, colorRes);
                           }
                        } else {
                           color = ContextCompat.getColor(context, colorRes);
                        }
                     } else {
                        colorRes = R.color.color_restful;
                        color = ContextCompat.getColor(context, colorRes);
                     }

                     // bean.date is treated as epoch seconds: the end adds duration times 60, and
                     // the label multiplies by 1000 for HH:mm in the default time zone.
                     segments.add(new Segment(bean.date, bean.date + (long)(bean.duration * 60), (new SimpleDateFormat("HH:mm", Locale.US)).format(bean.date * 1000), color));
                  }

                  // Hours and leftover minutes of the total, for example 410 gives 6 and 50.
                  SleepingTime time = new SleepingTime((it.getTotalAwake() + it.getTotalDeep() + it.getTotalLight()) / 60, (it.getTotalAwake() + it.getTotalDeep() + it.getTotalLight()) % 60);
                  SleepStatisticsViewModel.this.sleepTimeSummary.setValue(time);
                  SleepStatisticsViewModel.this.sleepSegments.setValue(segments);
                  return;
               }
            }

            // Zero-data path: a blank summary, score 0, three zero slices and an empty segment
            // list replace the previous day's values.
            SleepStatisticsViewModel.this.sleepTimeSummary.setValue(new SleepingTime(0, 0));
            SleepStatisticsViewModel.this.sleepScore.setValue(0);
            SleepStatisticsViewModel viewModel = SleepStatisticsViewModel.this;
            MutableLiveData<List<PieEntry>> entries = viewModel.pieEntries;
            SleepDataTable emptyTable = new SleepDataTable();
            emptyTable.setTotalAwake(0);
            emptyTable.setTotalDeep(0);
            emptyTable.setTotalLight(0);
            entries.setValue(SleepStatisticsViewModel.createPieEntries(viewModel, emptyTable));
            SleepStatisticsViewModel.this.sleepSegments.setValue(segments);
         }
      }, SleepDataErrorHandler.instance);
   }
}
