/*
 * Base screen that shows one month as a seven-column grid of days, driven by a selected Calendar
 * kept in a shared view model. Every change to that date, whether the initial value or a month
 * picked from the toolbar picker, relabels the month, calls the subclass hook, rebuilds the day
 * list and moves the highlighted cell. buildMonthDays both returns the cells and records how many
 * leading blank cells it added; the selected position is computed from that count, so the list
 * must be rebuilt before the position is set. Subclasses supply the cell item type and react to
 * the chosen date.
 */
package com.elvanor.afit.ui.activity.base;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvanor.afit.adapter.CalendarDayAdapter;
import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.bean.StatisticsProgressBean;
import com.elvanor.afit.databinding.ActivityBaseCalendarBinding;
import com.elvanor.hkfit.R;
import app.ui.calendar.CalendarDayClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public abstract class BaseCalendarActivity extends BaseAppBarActivity {

    /**
     * Created on first getViewModel call from the activity's store and default factory, then
     * cached.
     */
    public final Lazy viewModel;
    /**
     * Built on first access from the month of the view model's current date.
     */
    public final Lazy dayAdapter;
    /**
     * Number of blank cells before day 1 of the last month built; set as a side effect of
     * buildMonthDays.
     */
    public int firstDayOffset;

    public BaseCalendarActivity() {
        BaseCalendarActivity$DefaultFactoryGetter factoryGetter = new BaseCalendarActivity$DefaultFactoryGetter(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BaseCalendarVM.class),
                new BaseCalendarActivity$ViewModelStoreGetter(this), factoryGetter);

        // Builds the day adapter from the month of the currently selected date
        final class DayAdapterInitializer extends Lambda<CalendarDayAdapter> implements Function0<CalendarDayAdapter> {
            DayAdapterInitializer() {
                super(0);
            }

            @Override
            public CalendarDayAdapter invoke() {
                // Throws if the LiveData holds no value; BaseCalendarVM seeds it with the current
                // time, so it is set on first use.
                Calendar selected = Objects.requireNonNull(getViewModel().selectedDate.getValue());
                List<StatisticsProgressBean> days = buildMonthDays(selected.getTime().getTime());
                return new CalendarDayAdapter(days);
            }
        }
        dayAdapter = LazyKt.lazy(new DayAdapterInitializer());
    }

    @Override
    public ViewBinding createBinding() {
        return ActivityBaseCalendarBinding.inflate(getLayoutInflater());
    }

    @Override
    public ImageView getBackButton() {
        return ((ActivityBaseCalendarBinding) getBinding()).includeTitle.toolbarBack;
    }

    @Override
    public ImageView getRightButton() {
        return ((ActivityBaseCalendarBinding) getBinding()).includeTitle.toolbarRight;
    }

    /**
     * Also sets the calendar icon as a side effect, since the base class asks this before using
     * the button.
     */
    @Override
    public boolean hasRightButton() {
        getRightButton().setImageResource(R.drawable.ic_calendar);
        return true;
    }

    public abstract int getItemType();

    public final BaseCalendarVM getViewModel() {
        return (BaseCalendarVM) viewModel.getValue();
    }

    public abstract void onDateSelected(Date date);

    public final CalendarDayAdapter getDayAdapter() {
        return (CalendarDayAdapter) dayAdapter.getValue();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        RecyclerView rvCalendar = ((ActivityBaseCalendarBinding) getBinding()).rvCalendar;
        // Seven columns, so the leading blank cells place day 1 under its weekday.
        rvCalendar.setLayoutManager(new GridLayoutManager(this, 7));
        rvCalendar.setAdapter(getDayAdapter());

        // LiveData delivers its current value once the activity is started, so this also runs for
        // the initial date, not only for picker changes.
        getViewModel().selectedDate.observe(this, new Observer<Calendar>() {
            @Override
            public void onChanged(Calendar value) {
                TextView tvMonth = ((ActivityBaseCalendarBinding) getBinding()).tvMonth;
                tvMonth.setText(new SimpleDateFormat("MMMM", getLocale()).format(value.getTime()));
                // Subclasses are told of the date before the grid is refreshed.
                onDateSelected(value.getTime());

                BaseQuickAdapter adapter = getDayAdapter();
                adapter.setList(buildMonthDays(value.getTime().getTime()));
                // Depends on firstDayOffset just refreshed by the previous line. Example: a month
                // starting on Wednesday gives offset 3, so the 15th maps to 3 + 15 - 1 = 17, the
                // index of that day's cell.
                int list_date = firstDayOffset + value.get(Calendar.DATE) - 1;
                CalendarDayAdapter calendarDayAdapter = getDayAdapter();
                calendarDayAdapter.selectedPosition = list_date;
                calendarDayAdapter.notifyDataSetChanged();
                // Reassigned on each date change; the listener is bound to this activity.
                getDayAdapter().setOnItemClickListener(new CalendarDayClickListener(BaseCalendarActivity.this));
            }
        });
    }

    /**
     * DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7 whatever the locale, so the grid always
     * starts on Sunday. Example: a 30-day month starting on Wednesday (4) gives 3 blank cells plus
     * 30 day cells, 33 in all, and firstDayOffset ends at 3.
     */
    public final List<StatisticsProgressBean> buildMonthDays(long currentTime) {
        List<StatisticsProgressBean> days = new ArrayList<>();
        Calendar date = Calendar.getInstance();
        date.setTime(new Date(currentTime));
        date.set(Calendar.DATE, 1); // set to first day of month
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        int currentMonthFirstDay = date.get(Calendar.DAY_OF_WEEK); // get first day week

        int index = 0;
        // Reset first so a month starting on Sunday leaves the offset at 0.
        firstDayOffset = index;
        while (index < currentMonthFirstDay - 1) {
            // Blank cell; the -1 fields mark it as not a real day.
            days.add(new StatisticsProgressBean(getItemType(), -1, -1, -1, 1, 1));
            index++;
            firstDayOffset = index;
        }

        int maxDay = date.getActualMaximum(Calendar.DATE);
        index = 1;
        while (index <= maxDay) {
            // month is Calendar's zero-based month index, and the day number runs from 1 to the
            // month's real length, which accounts for leap years.
            days.add(new StatisticsProgressBean(getItemType(), year, month, index, 100, 0));
            index++;
        }
        return days;
    }

    @Override
    public void onRightButtonClick() {
        Calendar startCalendar = Calendar.getInstance();
        // Lower bound of the picker's selectable range; the upper bound is the current moment.
        startCalendar.set(2020, 6, 1);

        // The white_day_night colour fills the title bar and wheel backgrounds, and the
        // black_day_night colour is used for all three text colours.
        int textColorCenter = ContextCompat.getColor(this, R.color.white_day_night);
        int dividerColor = ContextCompat.getColor(this, R.color.black_day_night);
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public final void onTimeSelect(Date date, View view) {
                Calendar calendar = Calendar.getInstance(getLocale());
                calendar.setTime(date);
                // Any picked date is moved to day 1, so the grid highlights the first of the
                // chosen month.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                getViewModel().selectedDate.setValue(calendar);
            }
        };
        PickerOptions options = new PickerOptions(2);
        options.context = this;
        options.timeSelectListener = listener;
        Window window = getWindow();
        // The picker is attached inside the activity's content area.
        options.decorView = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
        // Only the first two wheels are shown, which in this picker are year and month.
        options.type = new boolean[]{true, true, false, false, false, false};
        options.textContentCancel = getString(R.string.fit_cancel);
        options.textContentConfirm = getString(R.string.ok);
        options.textColorCancel = dividerColor;
        options.textColorConfirm = dividerColor;
        options.textColorCenter = dividerColor;
        options.bgColorTitle = textColorCenter;
        options.bgColorWheel = textColorCenter;
        options.date = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        options.startDate = startCalendar;
        options.endDate = endCalendar;
        new TimePickerView(options).show();
    }
}
