package app.ui.calendar;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvanor.afit.adapter.CalendarDayAdapter;
import com.elvanor.afit.bean.StatisticsProgressBean;
import com.elvanor.afit.ui.activity.base.BaseCalendarActivity;

import d.b.a.a.a.o.c;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the tapped day as the result and closes the calendar, unless the day lies in the future.
 */
public final class CalendarDayClickListener implements c {
    public final BaseCalendarActivity.AdapterFactory factory;

    public CalendarDayClickListener(BaseCalendarActivity.AdapterFactory factory) {
        this.factory = factory;
    }

    @Override // d.b.a.a.a.o.c
    public final void a(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Calendar clickDate = Calendar.getInstance();
        StatisticsProgressBean bean = this.factory.this$0.getDayAdapter().getData().get(position);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the month is zero-based, so
        // 0 means January.
        clickDate.set(1, bean.getYear());
        clickDate.set(2, bean.getMonth());
        clickDate.set(5, bean.getDayOfMonth());
        // Hours and minutes still hold the current time, so today passes and every later day is
        // ignored.
        if (clickDate.compareTo(Calendar.getInstance()) <= 0) {
            CalendarDayAdapter dayAdapter = this.factory.this$0.getDayAdapter();
            dayAdapter.selectedPosition = position;
            dayAdapter.notifyDataSetChanged();
            BaseCalendarActivity baseCalendarActivity = this.factory.this$0;
            Intent intent = new Intent();
            Intrinsics.b(clickDate, "clickDate");
            // Result code -1 is RESULT_OK, and the extra carries the selected Date.
            baseCalendarActivity.setResult(-1, intent.putExtra("bundle_key_selected_date", clickDate.getTime()));
            this.factory.this$0.onBackPressed();
        }
    }
}
