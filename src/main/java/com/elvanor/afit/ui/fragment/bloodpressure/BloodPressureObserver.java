/*
 * Updates the reading panel of BloodPressureFragment from a BloodDataTable. observerType picks the
 * source: 0 handles the fragment model's last reading, and 1 handles a reading the activity
 * publishes and also turns off the fragment's needsReload. Both modes parse the low and high
 * strings as integers for the display view and show them as text. They also format the record's
 * date string with the statistics date format.
 */
package com.elvanor.afit.ui.fragment.bloodpressure;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.AppHelper;

import com.elvanor.afit.databinding.FragmentBloodPressureMeasureBinding;
import com.elvanor.afit.db.BloodDataTable;
import com.elvanor.afit.widget.view.BloodPressureDisplayView;
import com.elvanor.hkfit.R;

import com.orhanobut.logger.Logger;

import java.util.Date;

public final class BloodPressureObserver<T> implements Observer {
    /**
     * 0 or 1; any other value makes onChanged throw.
     */
    public final int observerType;
    /**
     * Must be a BloodPressureFragment, since both branches cast it.
     */
    public final Object owner;

    @Override
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0:
                // Unchecked cast: the observed LiveData must carry BloodDataTable values.
                BloodDataTable table = (BloodDataTable) obj;
                BloodPressureDisplayView bloodPressureDisplay = ((FragmentBloodPressureMeasureBinding) ((BloodPressureFragment) this.owner).getBinding()).includeBloodPressure.bloodPressureDisplayView;
                String bpL = table.getBpL();
                // Integer.parseInt throws NumberFormatException for a non-numeric or empty string,
                // e.g. "120" parses but "120.5" does not.
                int parseInt = Integer.parseInt(bpL);
                String bpH = table.getBpH();
                int parseInt2 = Integer.parseInt(bpH);
                bloodPressureDisplay.lowPressure = parseInt;
                // Both fields are set first, then invalidate makes the view redraw with them.
                bloodPressureDisplay.highPressure = parseInt2;
                bloodPressureDisplay.invalidate();
                TextView secondValueText = ((FragmentBloodPressureMeasureBinding) ((BloodPressureFragment) this.owner).getBinding()).includeBloodPressure.tvSbp;
                // tvSbp takes bpH and tvDbp takes bpL, matching highPressure and lowPressure
                // above.
                secondValueText.setText(table.getBpH());
                TextView firstValueText = ((FragmentBloodPressureMeasureBinding) ((BloodPressureFragment) this.owner).getBinding()).includeBloodPressure.tvDbp;
                firstValueText.setText(table.getBpL());
                // The stored date string is parsed and then reformatted with the
                // statistics_date_format resource.
                Date date = AppHelper.parseDateTime(table.getDateTimeStr());
                TextView thirdValueText = ((FragmentBloodPressureMeasureBinding) ((BloodPressureFragment) this.owner).getBinding()).includeBloodPressure.tvStatisticsDate;
                thirdValueText.setText(AppHelper.formatDate(((BloodPressureFragment) this.owner).getString(R.string.statistics_date_format), date));
                return;
            case 1:
                BloodDataTable table2 = (BloodDataTable) obj;
                Logger.d("sharedViewModel.selectBpHistoryBean " + table2);
                BloodPressureFragment fragment = (BloodPressureFragment) this.owner;
                // Cleared before drawing, so the fragment's next onResume keeps this reading
                // rather than reloading the latest one.
                fragment.needsReload = false;
                BloodPressureDisplayView bloodPressureDisplay2 = ((FragmentBloodPressureMeasureBinding) fragment.getBinding()).includeBloodPressure.bloodPressureDisplayView;
                String bpL3 = table2.getBpL();
                int parseInt3 = Integer.parseInt(bpL3);
                String bpH3 = table2.getBpH();
                int parseInt4 = Integer.parseInt(bpH3);
                bloodPressureDisplay2.lowPressure = parseInt3;
                bloodPressureDisplay2.highPressure = parseInt4;
                bloodPressureDisplay2.invalidate();
                TextView secondValueText2 = ((FragmentBloodPressureMeasureBinding) ((BloodPressureFragment) this.owner).getBinding()).includeBloodPressure.tvSbp;
                secondValueText2.setText(table2.getBpH());
                TextView firstValueText2 = ((FragmentBloodPressureMeasureBinding) ((BloodPressureFragment) this.owner).getBinding()).includeBloodPressure.tvDbp;
                firstValueText2.setText(table2.getBpL());
                Date date2 = AppHelper.parseDateTime(table2.getDateTimeStr());
                TextView thirdValueText2 = ((FragmentBloodPressureMeasureBinding) ((BloodPressureFragment) this.owner).getBinding()).includeBloodPressure.tvStatisticsDate;
                thirdValueText2.setText(AppHelper.formatDate(((BloodPressureFragment) this.owner).getString(R.string.statistics_date_format), date2));
                return;
            default:
                // Reached for any observerType other than 0 or 1.
                throw null;
        }
    }

    /**
     * i2 selects the mode and obj is the fragment whose binding gets updated.
     */
    public BloodPressureObserver(int i2, Object obj) {
        this.observerType = i2;
        this.owner = obj;
    }

}
