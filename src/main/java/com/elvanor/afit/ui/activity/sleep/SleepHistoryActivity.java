/*
 * Calendar screen of monthly sleep totals. When a date is picked, each day of that month is
 * queried on the io scheduler. Each returned record fills the matching progress bean in a list
 * built by the base class, and the finished list is handed to the day adapter. Errors are only
 * logged, by SleepHistoryErrorHandler.
 */
package com.elvanor.afit.ui.activity.sleep;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.elvanor.afit.adapter.CalendarDayAdapter;
import com.elvanor.afit.bean.StatisticsProgressBean;
import com.elvanor.afit.databinding.ActivityBaseCalendarBinding;
import com.elvanor.afit.db.SleepDataTable;
import com.elvanor.afit.ui.activity.base.BaseCalendarActivity;

import app.sleep.chart.DateOffsetMapper;
import app.sleep.chart.SleepDateQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

public final class SleepHistoryActivity extends BaseCalendarActivity {
   public final Lazy viewModel;

   public SleepHistoryActivity() {
      SleepHistoryViewModelFactoryProvider factoryProvider = new SleepHistoryViewModelFactoryProvider(this);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SleepStatisticsViewModel.class), new SleepHistoryViewModelStoreProvider(this), factoryProvider);
   }

   /**
    * Static accessors let the anonymous consumers read the base class's offset and adapter.
    */
   public static final int getDayOffset(SleepHistoryActivity activity) {
      return activity.firstDayOffset;
   }

   public static final CalendarDayAdapter getAdapterOf(SleepHistoryActivity activity) {
      return activity.getDayAdapter();
   }

   @Override
   public void initView() {
      super.initView();
      Toolbar toolbar = ((ActivityBaseCalendarBinding)this.getBinding()).includeTitle.toolbar;
      this.setupToolbar(toolbar, "");
      TextView titleView = ((ActivityBaseCalendarBinding)this.getBinding()).includeTitle.toolbarTitle;
      // The title shows the current year, not the year of the selected date.
      titleView.setText(new SimpleDateFormat("yyyy", this.getLocale()).format(new Date()));
      this.applyStatusBarColor(ContextCompat.getColor(this, com.elvanor.hkfit.R.color.color_sleep));
   }

   @Override
   public int getItemType() {
      return 1;
   }

   @Override
   public void onDateSelected(Date date) {
      final Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      // Moving to day 1 makes monthStart the first of the month and lets getActualMaximum give the
      // month's length, for example 30 for April.
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
      final List progressList = this.buildMonthDays(date.getTime());
      // Creates the view model on first use.
      this.viewModel.getValue();
      Date monthStart = calendar.getTime();
      // Offsets 0 to dayCount - 1 are emitted, and concatMap keeps each day's query in order.
      Observable monthData = Observable.fromIterable(CollectionsKt.toList(RangesKt.until(0, dayCount)))
              .subscribeOn(Schedulers.io())
              .concatMap(new DateOffsetMapper(monthStart))
              .map(SleepDateQuery.INSTANCE)
              .observeOn(AndroidSchedulers.mainThread());
      monthData.subscribe(new Consumer<SleepDataTable>() {
         @Override
         public void accept(SleepDataTable table) {
            calendar.setTimeInMillis(table.getDate() * 1000L);
            // The record date is epoch seconds. DAY_OF_MONTH minus one gives a 0-based day, which
            // is shifted by firstDayOffset; for example, offset 3 and the 5th give index 7.
            int dayIndex = calendar.get(Calendar.DAY_OF_MONTH) - 1;
            ((StatisticsProgressBean)progressList.get(SleepHistoryActivity.getDayOffset(SleepHistoryActivity.this) + dayIndex))
                    .setMaxProgress(480);
            // The bar's target is 480 and its value is the light plus deep totals, so awake time
            // is not counted.
            StatisticsProgressBean bean = (StatisticsProgressBean)progressList.get(dayIndex + SleepHistoryActivity.this.firstDayOffset);
            int totalDeep = table.getTotalDeep();
            bean.setCurrProgress(table.getTotalLight() + totalDeep);
         }
      }, SleepHistoryErrorHandler.instance, new Action() {
         @Override
         public void run() {
            // Runs only on completion, so a failed query leaves the adapter's previous list and
            // the days already filled are not shown.
            SleepHistoryActivity.getAdapterOf(SleepHistoryActivity.this).setList(progressList);
         }
      });
   }
}
