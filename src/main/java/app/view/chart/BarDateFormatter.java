package app.view.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Labels each bar of a last-seven trend (bars at x 0, 1, 2, ...) with its value; empty bars get no
 * label.
 */
public class BarDateFormatter extends ValueFormatter {
    private final List<BarEntry> entries;

    public BarDateFormatter(List<BarEntry> entries) {
        this.entries = entries;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The cast truncates, so x 2.7 labels bar 2.
        int index = (int) value;
        if (index < 0 || index >= entries.size()) {
            return "";
        }
        float y = entries.get(index).getY();
        // A zero value gets no label, and 72.9 shows as 72 because the cast truncates.
        return y == 0f ? "" : String.valueOf((int) y);
    }
}
