/*
 * Shows a month calendar of 24-hour heart-rate history on top of BaseCalendarActivity. When a date
 * is picked, onDateSelected asks HeartRate24ViewModel for per-day BarEntry values of that month.
 * BarEntryCollector gathers the entries and ErrorLogger logs any failure. On completion, each real
 * day cell is marked full or empty, depending on whether its entry has data, and the list goes to
 * the day adapter. The view model is created lazily through the store and factory provider
 * lambdas.
 */
package com.elvanor.afit.ui.activity.heartrate24;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.elvanor.afit.bean.StatisticsProgressBean;
import com.elvanor.afit.databinding.ActivityBaseCalendarBinding;
import com.elvanor.afit.ui.activity.base.BaseCalendarActivity;
import com.github.mikephil.charting.data.BarEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * 24小时心率表
 */
public final class HeartRate24HistoryActivity extends BaseCalendarActivity {

   @Override
   public int getItemType() {
      return 2;
   }

   /**
    * ViewModelLazy builds the model on the first getValue call, from this activity's store and
    * default factory, then keeps returning that instance.
    */
   public final Lazy viewModel3 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HeartRate24ViewModel.class),
         new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

   @Override
   public void initView() {
      super.initView();

      Toolbar toolbar = ((ActivityBaseCalendarBinding) getBinding()).includeTitle.toolbar;
      setupToolbar(toolbar, "");

      TextView textView = ((ActivityBaseCalendarBinding) getBinding()).includeTitle.toolbarTitle;
      // The title shows the current year from the device clock, not the year of the selected date.
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy", getLocale());
      textView.setText(dateFormat.format(new Date()));

      applyStatusBarColor(ContextCompat.getColor(this, com.elvanor.hkfit.R.color.color_heart_rate));
   }

   @Override
   public void onDateSelected(Date date) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      // The number of days in the selected month, for example 29 for February of a leap year or 31
      // for March.
      int month = calendar.getActualMaximum(Calendar.DATE);
      final List entries = new ArrayList(month);
      HeartRate24ViewModel viewModel = (HeartRate24ViewModel) viewModel3.getValue();
      Date time = calendar.getTime();
      // The query starts from the first of the month. Per RxJava, the completion action runs only
      // if the stream finishes without error, so a failure leaves the grid as it was.
      viewModel.queryDailyHeartRate(month, time)
            .subscribe(new BarEntryCollector(entries),
                  ErrorLogger.INSTANCE, new Action() {

                     @Override
                     public final void run() {
                        int size = entries.size();
                        List list = getDayStatistics(HeartRate24HistoryActivity.this,
                              date.getTime());
                        int index = 0;
                        for (Object item : list) {
                           int next = index + 1;
                           StatisticsProgressBean bean = (StatisticsProgressBean) item;
                           // Cells with a non-positive year are treated as filler; only real days
                           // are matched to entries.
                           if (bean.getYear() > 0) {
                              // This maps a grid position to a day entry, so with an offset of 3,
                              // grid cell 3 reads entry 0. The size check skips days that got no
                              // entry.
                              int dayIndex = index - firstDayOffset;
                              if (dayIndex < size) {
                                 // 有数据的日期显示满进度，无数据则为 0
                                 bean.setMaxProgress(100);

                                 BarEntry barEntry = (BarEntry) entries.get(index - firstDayOffset);
                                 int hrValue = (int) barEntry.getY();
                                 // Any positive Y becomes 100 and anything else becomes 0, so 72
                                 // bpm shows as a full bar; progress shows whether data exists,
                                 // not how high it is.
                                 if (hrValue <= 0) {
                                    hrValue = 0;
                                 } else {
                                    hrValue = 100;
                                 }

                                 bean.setCurrProgress(hrValue);
                              }
                           }
                           index = next;
                        }
                        // The adapter receives the same list that was just updated in place.
                        getDayAdapter().setList(list);
                     }
                  });
   }

   /**
    * Builds the day cells for the month that contains the given epoch-millisecond time.
    */
   public static final List getDayStatistics(HeartRate24HistoryActivity activity, long j) {
      return activity.buildMonthDays(j);
   }
}
