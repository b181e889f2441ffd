/*
 * Reacts to a new selected date on a sleep screen. It starts a week query and a month query, each
 * running on the io scheduler, mapped into bar entries on the main thread and sent to its own
 * error handler. It then writes the formatted date into the date label at once, without waiting
 * for either query.
 */
package app.ui.sleep.observers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.sleep.chart.MonthBarEntryMapper;
import app.sleep.chart.MonthRangeQuery;
import app.sleep.chart.WeekBarEntryMapper;
import app.sleep.chart.WeekDataErrorHandler;
import app.sleep.chart.WeekErrorHandler;
import app.sleep.chart.WeekRangeQuery;
import com.elvanor.afit.databinding.FragmentSleepDataBinding;
import com.elvanor.afit.ui.activity.sleep.SleepStatisticsViewModel;
import com.elvanor.afit.ui.fragment.sleep.BaseSleepFragment;
import com.elvanor.hkfit.R;

import com.orhanobut.logger.Logger;

import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;


public final class SleepDateObserver implements Observer {
    public final BaseSleepFragment fragment;

    public SleepDateObserver(BaseSleepFragment baseSleepFragment) {
        this.fragment = baseSleepFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Date date = (Date) obj;
        Logger.d("BaseStepFragment-initData sharedViewModel.selectedDate observe : " + date);
        SleepStatisticsViewModel sleepViewModel = this.fragment.getSleepViewModel();
        // A missing view model throws a NullPointerException before any query is started.
        if (sleepViewModel == null) {
            throw null;
        }
        // Observable.just(1) is only a trigger; WeekRangeQuery reads its range from the view
        // model, not from the emitted 1 or from the date passed in.
        Observable.just(1).observeOn(Schedulers.io()).map(new WeekRangeQuery<>(sleepViewModel)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeekBarEntryMapper(sleepViewModel), new WeekErrorHandler(sleepViewModel));
        SleepStatisticsViewModel sleepViewModel2 = this.fragment.getSleepViewModel();
        if (sleepViewModel2 == null) {
            throw null;
        }
        // Independent of the week chain, so one chain can fail into its handler while the other
        // still delivers.
        Observable.just(1).observeOn(Schedulers.io()).map(new MonthRangeQuery<>(sleepViewModel2)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthBarEntryMapper(sleepViewModel2), new WeekDataErrorHandler(sleepViewModel2));
        TextView textView = ((FragmentSleepDataBinding) this.fragment.getBinding()).tvDate;
        // Fetched again without a null check, unlike the two fetches above.
        SleepStatisticsViewModel sleepViewModel3 = this.fragment.getSleepViewModel();
        Locale locale = this.fragment.getLocale();
        String string = this.fragment.getString(R.string.statistics_date_format);
        // formatDate gets the fragment's locale and the statistics_date_format pattern, so the
        // label follows the app's language resources.
        textView.setText(sleepViewModel3.formatDate(date, locale, string));
    }
}
