package lib.fit.app.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * X axis labels for a line from its first to its last entry: positions in that range are shown as
 * whole numbers, positions outside it get no label.
 */
public final class RangeValueFormatter extends ValueFormatter {
    private final float min;
    private final float max;

    public RangeValueFormatter(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Both ends are inclusive, so min and max get labels; the cast truncates toward zero, so
        // 2.7 is labelled "2".
        return value < min || value > max ? "" : String.valueOf((int) value);
    }
}
