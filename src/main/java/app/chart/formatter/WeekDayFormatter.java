package app.chart.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels the x axis with week-day names (R.array.week_day); the axis value, taken modulo the
 * number of names, is the index. Without names every label is empty.
 */
public class WeekDayFormatter extends ValueFormatter {
    private final String[] weekDayNames;

    public WeekDayFormatter(String[] weekDayNames) {
        this.weekDayNames = weekDayNames;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if (weekDayNames == null || weekDayNames.length == 0) {
            return "";
        }
        int n = weekDayNames.length;
        // Adding n before the second modulo keeps negative values in range: with 7 names, -1 gives
        // 6. The cast truncates, so -0.5 gives 0.
        return weekDayNames[(((int) value) % n + n) % n];
    }
}
