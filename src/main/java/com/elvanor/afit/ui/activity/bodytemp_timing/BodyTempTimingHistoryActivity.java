/*
 * Shows a month calendar of body-temperature readings. When a date is picked, it asks the view
 * model for one BarEntry per day of that month. It collects the entries into a list, and only when
 * the stream completes does it mark each day cell as full or empty and give the cells to the day
 * adapter. The view model is created lazily on first use through the store and factory providers.
 */
package com.elvanor.afit.ui.activity.bodytemp_timing;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.elvanor.afit.bean.StatisticsProgressBean;
import com.elvanor.afit.databinding.ActivityBaseCalendarBinding;
import com.elvanor.afit.ui.activity.base.BaseCalendarActivity;
import com.elvanor.hkfit.R;
import com.github.mikephil.charting.data.BarEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.functions.Action;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BodyTempTimingHistoryActivity extends BaseCalendarActivity {

    /**
     * Created on the first getValue call and kept in this activity's ViewModelStore, so later
     * calls return the same instance.
     */
    public final Lazy viewModel2 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BodyTempTimingViewModel.class), new BodyTempStoreProvider(this), new BodyTempFactoryProvider(this));

    /**
     * Static bridge that lets the anonymous completion Action call buildMonthDays for a time in
     * milliseconds. The caller treats the result as an ArrayList of StatisticsProgressBean cells.
     */
    public static final List fetchStatistics(BodyTempTimingHistoryActivity activity, long time) {
        return activity.buildMonthDays(time);
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public void initView() {
        super.initView();
        Toolbar toolbar = ((ActivityBaseCalendarBinding) getBinding()).includeTitle.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.includeTitle.toolbar");
        setupToolbar(toolbar, "");
        TextView textView = ((ActivityBaseCalendarBinding) getBinding()).includeTitle.toolbarTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.includeTitle.toolbarTitle");
        // The title shows the current year from the device clock, not the year of the selected
        // date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", getLocale());
        Date date = new Date();
        textView.setText(simpleDateFormat.format(date));
        applyStatusBarColor(ContextCompat.getColor(this, R.color.color_temperature));
    }

    @Override
    public void onDateSelected(Date date) {
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "calendar");
        instance.setTime(date);
        // Moving to day 1 makes the request start at the month's first day.
        instance.set(Calendar.DAY_OF_MONTH, 1);
        // Field 5 is Calendar.DAY_OF_MONTH, so this is the month's length, for example 29 for a
        // leap-year February. It sets both the list capacity and the number of entries requested.
        int actualMaximum = instance.getActualMaximum(5);
        List entries = new ArrayList(actualMaximum);
        ((BodyTempTimingViewModel) viewModel2.getValue()).loadEntries(actualMaximum, instance.getTime())
            .subscribe(new BodyTempEntryCollector(entries), BodyTempErrorLogger.instance, new Action() {
                @Override
                public final void run() {
                    int size = entries.size();
                    List fetchStatistics = BodyTempTimingHistoryActivity.fetchStatistics(BodyTempTimingHistoryActivity.this, date.getTime());
                    int index = 0;
                    for (Object obj2 : (ArrayList) fetchStatistics) {
                        int i = index + 1;
                        // The index can only go negative after int overflow; this mirrors Kotlin's
                        // indexed-loop guard.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        StatisticsProgressBean statisticsProgressBean = (StatisticsProgressBean) obj2;
                        // Days inside the month are marked full when a reading exists for them
                        if (statisticsProgressBean.getYear() > 0 && index - firstDayOffset < size) {
                            statisticsProgressBean.setMaxProgress(100);
                            // Y is truncated to an int, so 36.5 gives 36 and sets 100, while 0.4
                            // gives 0 and sets 0.
                            statisticsProgressBean.setCurrProgress(((int)((BarEntry)entries.get(index - firstDayOffset)).getY()) > 0? 100 : 0);
                        }
                        index = i;
                    }
                    // The list is handed over only after every cell has been updated.
                    BodyTempTimingHistoryActivity.this.getDayAdapter().setList(fetchStatistics);
                }

            });
    }

}
