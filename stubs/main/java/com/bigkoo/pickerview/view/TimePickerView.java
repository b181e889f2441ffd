// Stand-in for Android-PickerView 4.1.x, which no registry serves: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Number wheels for the fields that type switches on (year, month 1-12, day, hours, minutes,
 * seconds), starting at date (or now). The picked date is kept between startDate and endDate.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] mins = new int[FIELDS.length];
    private Calendar start;
    private Calendar end;
    private Calendar initial;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected void addWheels(LinearLayout row) {
        start = mPickerOptions.startDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        end = mPickerOptions.endDate;
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        initial = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        // Here the month and day wheels always span 1-12 and 1-31, start and end limit only the
        // year wheel, and the picked date is clamped afterwards. The library narrows the month and
        // day wheels to the month's length and to the start and end dates.
        int[] maxs = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        int[] lows = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        for (int i = 0; i < FIELDS.length; i++) {
            if (!mPickerOptions.type[i]) {
                continue;
            }
            mins[i] = lows[i];
            List<Integer> items = new ArrayList<>();
            for (int v = lows[i]; v <= maxs[i]; v++) {
                items.add(v);
            }
            wheels[i] = addWheel(row);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[i].setCurrentItem(value(initial, i) - lows[i]);
        }
    }

    private static int value(Calendar calendar, int field) {
        return calendar.get(FIELDS[field]) + (FIELDS[field] == Calendar.MONTH ? 1 : 0);
    }

    @Override
    protected void onConfirm(View confirmView) {
        int[] picked = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            picked[i] = wheels[i] != null ? mins[i] + wheels[i].getCurrentItem() : value(initial, i);
        }
        Calendar c = (Calendar) initial.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, picked[0]);
        c.set(Calendar.MONTH, picked[1] - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(picked[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, picked[3]);
        c.set(Calendar.MINUTE, picked[4]);
        c.set(Calendar.SECOND, picked[5]);
        if (c.before(start)) {
            c = start;
        } else if (c.after(end)) {
            c = end;
        }
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), confirmView);
        }
    }
}
