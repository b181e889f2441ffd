package app.wear.core.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Labels each stacked blood pressure bar (x 0 to 6, values {high, low}) with its two values on two
 * lines, for CustomXAxisRenderer; empty bars get no label.
 */
public class BloodPressureXAxisFormatter extends ValueFormatter {
    private final List<BarEntry> entries;

    public BloodPressureXAxisFormatter(List<BarEntry> entries) {
        this.entries = entries;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        if (index < 0 || index >= entries.size()) {
            return "";
        }
        float[] values = entries.get(index).getYVals();
        // getYVals is null for a non-stacked entry. A zero high value leaves the bar unlabeled.
        if (values == null || values.length < 2 || values[0] == 0f) {
            return "";
        }
        // For example, {120.6, 80} gives "120\n80", which CustomXAxisRenderer draws as two lines.
        return (int) values[0] + "\n" + (int) values[1];
    }
}
