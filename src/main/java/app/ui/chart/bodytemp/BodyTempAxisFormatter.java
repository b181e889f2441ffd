/*
 * Labels chart axis positions with the y values of bar entries and leaves zero values blank.
 */
package app.ui.chart.bodytemp;

import com.elvanor.afit.ui.fragment.bodytemp.BodyTempFragment;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public final class BodyTempAxisFormatter extends ValueFormatter {

    public final List entries;

    public BodyTempAxisFormatter(BodyTempFragment.BarEntriesObserver owner, List list) {
        this.entries = list;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        List list = this.entries;
        // Positions start at 1 and wrap around the list; with seven entries, value 1 reads entry 0
        // and value 8 reads entry 0 again.
        float y = ((BarEntry) list.get(((int) value - 1) % list.size())).getY();
        return y == 0.0f ? "" : String.valueOf(y);
    }
}
