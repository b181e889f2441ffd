package app.heartrate24;

import com.elvanor.afit.databinding.ActivityHr24StatisticsBinding;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.ui.activity.heartrate24.HeartRate24Activity;

import app.util.AppHelper;
import app.util3.ListUtils;
import d.j.a.a.h.a;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import q.a.a.e.Consumer;
import r.t.c.s_2;

/**
 * Adds up the minutes spent in each of five heart rate zones and shows them.
 */
public final class HeartRateRangeAccumulator<T> implements Consumer {
  public final HeartRate24Activity activity;
  public final List dataRange;
  public final s_2 highest;
  public final s_2 higher;
  public final s_2 high;
  public final s_2 low;
  public final s_2 lowest;

  public HeartRateRangeAccumulator(HeartRate24Activity activity, List dataRange, s_2 highest, s_2 higher, s_2 high, s_2 low, s_2 lowest) {
    this.activity = activity;
    this.dataRange = dataRange;
    this.highest = highest;
    this.higher = higher;
    this.high = high;
    this.low = low;
    this.lowest = lowest;
  }

  @Override // q.a.a.e.Consumer
  public void accept(Object obj) {
    List<HrDataTable> it = (List<HrDataTable>) obj;
    s_2 bucket;
    // With empty data every bucket keeps its starting value but is still displayed.
    if (!ListUtils.isEmpty(it)) {
      ArrayList arrayList = new ArrayList(a.v(it, 10));
      for (HrDataTable table : it) {
        // getNumber must parse as a float, or this throws NumberFormatException.
        Object value = Float.valueOf(Float.parseFloat(table.getNumber()));
        // Seconds are turned into milliseconds, then the minute of day is cut into 10-minute
        // slots: 08:25 is minute 505, so slot 50.
        Integer slot = Integer.valueOf(AppHelper.minutesOfDay(new Date(table.getDate()*1000))/10);
        arrayList.add(new r.g(slot, value));
      }
      // identical (slot, value) pairs are counted once
      for (Object pair : r.p.e.q(new LinkedHashSet(arrayList))) {
        float floatValue = ((Number) ((r.g) pair).e).floatValue();
        // dataRange needs at least four ascending limits; each value goes to the first zone whose
        // limit it is above.
        if (floatValue > ((Number) this.dataRange.get(3)).floatValue()) {
          bucket = this.highest;
        } else if (floatValue > ((Number) this.dataRange.get(2)).floatValue()) {
          bucket = this.higher;
        } else if (floatValue > ((Number) this.dataRange.get(1)).floatValue()) {
          bucket = this.high;
        } else if (floatValue > ((Number) this.dataRange.get(0)).floatValue()) {
          bucket = this.low;
        } else if (floatValue > 0) {
          bucket = this.lowest;
        } else {
          continue;
        }
        // Each distinct reading adds 10 minutes to its zone; the buckets are shared and keep
        // adding across calls.
        bucket.d += 10;
      }
    }
    ((ActivityHr24StatisticsBinding) this.activity.getBinding()).heartRateAnalysisView.heartRateRangeView.setHeartRateRangeData(this.lowest.d, this.low.d, this.high.d, this.higher.d, this.highest.d);
    // Passes the same values in the same lowest-to-highest order as the view above.
    HeartRate24Activity.updateRanges(this.activity, new Integer[]{Integer.valueOf(this.lowest.d), Integer.valueOf(this.low.d), Integer.valueOf(this.high.d), Integer.valueOf(this.higher.d), Integer.valueOf(this.highest.d)});
  }
}
