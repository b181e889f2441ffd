/*
 * Reacts to a newly selected date by starting two queries through the fragment's view model, then
 * relabelling the date text view. One query covers the seven days of that date's Sunday-started
 * week and the other covers every day of its month. Each query is subscribed with an item handler,
 * an error handler and a completion handler. Within a query, the item and completion handlers
 * share one list, so the entries gathered while the stream runs are the ones handed on when it
 * completes.
 */
package app.ui.bodytemp.timing;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.FragmentHeart24DataBinding;
import com.elvanor.afit.ui.activity.bodytemp_timing.BodyTempTimingViewModel;
import com.elvanor.afit.ui.fragment.bodytemp_timing.BaseBodyTempTimingFragment;
import com.elvanor.hkfit.R;

import app.bodytemp.timing.BodyTempBarEntryAdder;
import app.bodytemp.timing.BodyTempBarEntryCollector;
import app.bodytemp.timing.BodyTempListPoster;
import app.bodytemp.timing.BodyTempMonthErrorConsumer;
import app.bodytemp.timing.BodyTempValuePoster;
import app.bodytemp.timing.BodyTempWeekErrorConsumer;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class BodyTempTimingDateObserver<T> implements Observer<Date> {
    public final BaseBodyTempTimingFragment fragment;

    public BodyTempTimingDateObserver(BaseBodyTempTimingFragment baseBodyTempTimingFragment) {
        this.fragment = baseBodyTempTimingFragment;
    }

    public final void onChanged(Date date) {
        Logger.d("BaseBodyTempTimingFragment-initData: " + date);
        BodyTempTimingViewModel viewModel = this.fragment.getViewModel();
        Intrinsics.checkNotNullExpressionValue(date, "it");
        // the week starts on the Sunday on or before the date
        Calendar weekCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(weekCalendar, "calendar");
        weekCalendar.setTime(date);
        // Steps back one day at a time and keeps the time of day, so a Wednesday takes three steps
        // and a Sunday none; Sunday is fixed here whatever the locale's first day of the week is.
        while (weekCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            weekCalendar.add(Calendar.DAY_OF_WEEK, -1);
        }
        ArrayList weekList = new ArrayList(7);
        Date weekStart = weekCalendar.getTime();
        Intrinsics.checkNotNullExpressionValue(weekStart, "calendar.time");
        // The calendar handed to the error handler is the same one already moved back to Sunday.
        viewModel.loadEntries(7, weekStart).subscribe(new BodyTempBarEntryCollector(weekList), new BodyTempWeekErrorConsumer(viewModel, weekCalendar), new BodyTempValuePoster(viewModel, weekList));
        BodyTempTimingViewModel viewModel2 = this.fragment.getViewModel();
        // the month starts on its first day
        Calendar monthCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(monthCalendar, "calendar");
        monthCalendar.setTime(date);
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // The day count, for example 30 for a June selection, comes from the view model's selected
        // calendar, not from monthCalendar, and sets both the list capacity and the number of days
        // requested.
        int daysInMonth = viewModel2.selectedCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
        ArrayList monthList = new ArrayList(daysInMonth);
        Date monthStart = monthCalendar.getTime();
        Intrinsics.checkNotNullExpressionValue(monthStart, "calendar.time");
        viewModel2.loadEntries(daysInMonth, monthStart).subscribe(new BodyTempBarEntryAdder(monthList), new BodyTempMonthErrorConsumer(viewModel2, daysInMonth, monthCalendar), new BodyTempListPoster(viewModel2, monthList));
        TextView textView = ((FragmentHeart24DataBinding) this.fragment.getBinding()).tvDate;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDate");
        BodyTempTimingViewModel viewModel3 = this.fragment.getViewModel();
        Locale locale = this.fragment.getLocale();
        String string = this.fragment.getString(R.string.statistics_date_format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.statistics_date_format)");
        // The label is the formatted date, a line break, then the average-temperature string.
        textView.setText(viewModel3.formatDate(date, locale, string) + "\n" + this.fragment.getString(R.string.average_temperature));
    }
}
