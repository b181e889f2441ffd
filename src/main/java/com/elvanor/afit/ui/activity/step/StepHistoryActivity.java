/*
 * Shows a month calendar of daily step progress. When a date is selected, it builds the month's
 * day cells and turns each day offset into a StepDataTable on the IO scheduler, keeping them in
 * order. On the main thread, it writes each record's goal and step count into the matching cell.
 * The adapter gets the filled list only when the stream completes. The title shows the current
 * year.
 */
package com.elvanor.afit.ui.activity.step;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.elvanor.afit.bean.StatisticsProgressBean;
import com.elvanor.afit.databinding.ActivityBaseCalendarBinding;
import com.elvanor.afit.db.StepDataTable;
import com.elvanor.afit.ui.activity.base.BaseCalendarActivity;

import app.step.stats.DateOffsetMapper;
import app.step.stats.StepDataByDateLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

public final class StepHistoryActivity extends BaseCalendarActivity {
    public final Lazy statisticsViewModel;

    public StepHistoryActivity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        this.statisticsViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StepStatisticsViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
    }

    @Override
    public void initView() {
        super.initView();
        Toolbar toolbar = ((ActivityBaseCalendarBinding) getBinding()).includeTitle.toolbar;
        setupToolbar(toolbar, "");
        TextView textView = ((ActivityBaseCalendarBinding) getBinding()).includeTitle.toolbarTitle;
        // The year comes from the current date in the activity's locale, not from the selected
        // date.
        textView.setText(new SimpleDateFormat("yyyy", getLocale()).format(new Date()));
        applyStatusBarColor(ContextCompat.getColor(this, com.elvanor.hkfit.R.color.green_light));
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void onDateSelected(final Date date) {
        final Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Moves to the first day of the month so every date offset starts from day 1.
        instance.set(Calendar.DAY_OF_MONTH, 1);
        // Field 5 is Calendar.DAY_OF_MONTH, so this is the number of days in the month, for
        // example 29 for a leap-year February, and offsets run from 0 to 28.
        int actualMaximum = instance.getActualMaximum(5);
        final List<StatisticsProgressBean> buildMonthDays = buildMonthDays(date.getTime());
        StepStatisticsViewModel stepStatisticsViewModel = (StepStatisticsViewModel) this.statisticsViewModel.getValue();
        // Taken before subscribing because the same Calendar is reused in the callback;
        // Calendar.getTime returns a new Date, so later setTimeInMillis calls do not change it.
        Date time = instance.getTime();
        // concatMap handles one day offset at a time, in order, and observeOn moves every result,
        // the error and the completion onto the main thread.
        Observable<StepDataTable> map = Observable.fromIterable(CollectionsKt.toList(RangesKt.until(0, actualMaximum))).subscribeOn(Schedulers.io()).concatMap(new DateOffsetMapper(time)).map(StepDataByDateLoader.INSTANCE).observeOn(AndroidSchedulers.mainThread());
        map.subscribe(new Consumer<StepDataTable>() {
            @Override
            public final void accept(StepDataTable stepDataTable) {
                Calendar calendar = instance;
                // Record dates are treated as seconds and scaled to milliseconds; the shared
                // calendar is overwritten for each record.
                calendar.setTimeInMillis(stepDataTable.getDate() * 1000L);
                // The day index is zero-based and shifted by firstDayOffset; with an offset of 3,
                // the 1st goes to cell 3 and the 15th to cell 17. A goal of zero or less becomes a
                // maximum of 1, so a cell's maximum is never zero.
                int dayIndex = instance.get(Calendar.DAY_OF_MONTH) - 1;
                ((StatisticsProgressBean) buildMonthDays.get(StepHistoryActivity.this.firstDayOffset + dayIndex)).setMaxProgress(stepDataTable.getGoalStep() > 0 ? stepDataTable.getGoalStep() : 1);
                ((StatisticsProgressBean) buildMonthDays.get(dayIndex + StepHistoryActivity.this.firstDayOffset)).setCurrProgress(stepDataTable.getStep());
            }
        }, ErrorLogger.instance, new Action() {
            @Override
            public final void run() {
                // Runs only on completion. An error ends the stream in ErrorLogger instead, and
                // then the adapter never gets this month's list.
                StepHistoryActivity.this.getDayAdapter().setList(buildMonthDays);
            }
        });
    }
}
