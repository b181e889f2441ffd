/*
 * Turns a tap on a calendar day cell into a chosen date. It builds a Calendar from the tapped
 * bean's year, month and day. If that date is not in the future, it highlights the cell, returns
 * the Date under "bundle_key_selected_date" with result code -1 (Activity.RESULT_OK), and closes
 * the activity.
 */
package app.ui.calendar;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvanor.afit.adapter.CalendarDayAdapter;
import com.elvanor.afit.bean.StatisticsProgressBean;
import com.elvanor.afit.ui.activity.base.BaseCalendarActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Calendar;

public final class CalendarDayClickListener implements OnItemClickListener {
    public final BaseCalendarActivity activity;

    public CalendarDayClickListener(BaseCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The time of day stays at the current moment; only the year, month and day are replaced
        // below.
        Calendar clickDate = Calendar.getInstance();
        StatisticsProgressBean bean = this.activity.getDayAdapter().getData().get(position);
        // The month is zero-based, so 0 means January.
        clickDate.set(Calendar.YEAR, bean.getYear());
        clickDate.set(Calendar.MONTH, bean.getMonth());
        clickDate.set(Calendar.DAY_OF_MONTH, bean.getDayOfMonth());
        // The time of day was taken a moment earlier, so today's date compares below now and is
        // accepted; a tap on tomorrow compares above zero and is silently ignored.
        if (clickDate.compareTo(Calendar.getInstance()) <= 0) {
            CalendarDayAdapter dayAdapter = this.activity.getDayAdapter();
            // selectedPosition is set before the refresh so the redraw shows the new highlight.
            dayAdapter.selectedPosition = position;
            dayAdapter.notifyDataSetChanged();
            BaseCalendarActivity baseCalendarActivity = this.activity;
            Intent intent = new Intent();
            baseCalendarActivity.setResult(-1, intent.putExtra("bundle_key_selected_date", clickDate.getTime()));
            this.activity.onBackPressed();
        }
    }
}
