/*
 * Reacts to each selected date by starting two daily heart-rate queries on the fragment's view
 * model and then relabelling the date text. One query covers the seven days from the Sunday on or
 * before the date. The other covers every day of the month from the 1st. Each query is subscribed
 * with separate handlers for items, errors and completion. The item handler and the completion
 * handler share one list, so items are gathered first and then handed on at completion.
 */
package app.heartrate24.observer;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvanor.afit.databinding.FragmentHeart24DataBinding;
import com.elvanor.afit.ui.activity.heartrate24.HeartRate24ViewModel;
import com.elvanor.afit.ui.fragment.heartrate24.BaseHeartRate24Fragment;
import com.elvanor.hkfit.R;

import app.heartrate24.HeartRateBarEntryAdder;
import app.heartrate24.HeartRateBarEntryCollector;
import app.heartrate24.HeartRateListPoster;
import app.heartrate24.HeartRateMonthErrorConsumer;
import app.heartrate24.HeartRateValuePoster;
import app.heartrate24.HeartRateWeekErrorConsumer;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class HeartRate24DateObserver<T> implements Observer<Date> {
    public final BaseHeartRate24Fragment fragment;

    public HeartRate24DateObserver(BaseHeartRate24Fragment baseHeartRate24Fragment) {
        this.fragment = baseHeartRate24Fragment;
    }

    @Override
    public final void onChanged(Date date) {
        Logger.d("BaseStepFragment-initData: " + date);
        HeartRate24ViewModel viewModel = this.fragment.getViewModel();
        Intrinsics.checkNotNullExpressionValue(date, "it");
        // A missing view model throws a NullPointerException before any query starts; the same
        // check is made again before the month query.
        if (viewModel == null) {
            throw null;
        }
        Logger.d("HeartRate24ViewModel-getWeekData: " + date);
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        calendar.setTime(date);
        // step back to the Sunday that starts the week
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_WEEK, -1);
        }
        // This list is filled by the item handler and passed on by the completion handler; the
        // error handler gets the view model and the Sunday calendar instead.
        List arrayList = new ArrayList(7);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        viewModel.queryDailyHeartRate(7, time).subscribe(new HeartRateBarEntryCollector(arrayList), new HeartRateWeekErrorConsumer(viewModel, calendar), new HeartRateValuePoster(viewModel, arrayList));
        viewModel = this.fragment.getViewModel();
        if (viewModel == null) {
            throw null;
        }
        calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        calendar.setTime(date);
        // Moves to the first day of the date's month so the month query starts on the 1st.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The day count comes from the view model's own calendar, e.g. 30 for a June calendar, and
        // that many days are queried starting from the 1st.
        int actualMaximum = viewModel.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
        List arrayList2 = new ArrayList(actualMaximum);
        Date time2 = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time2, "calendar.time");
        viewModel.queryDailyHeartRate(actualMaximum, time2).subscribe(new HeartRateBarEntryAdder(arrayList2), new HeartRateMonthErrorConsumer(viewModel, actualMaximum, calendar), new HeartRateListPoster(viewModel, arrayList2));
        TextView textView = ((FragmentHeart24DataBinding) this.fragment.getBinding()).tvDate;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDate");
        HeartRate24ViewModel viewModel2 = this.fragment.getViewModel();
        Locale locale = this.fragment.getLocale();
        String string = this.fragment.getString(R.string.statistics_date_format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.statistics_date_format)");
        // The label is the date, formatted with the localized pattern and the fragment's locale,
        // followed on a new line by the average-heart-rate caption.
        textView.setText(viewModel2.formatDate(date, locale, string) + "\n" + this.fragment.getString(R.string.fit_average_heart_rate));
    }
}
