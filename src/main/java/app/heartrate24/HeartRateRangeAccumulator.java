/*
 * Sorts heart rate records into five zones by the thresholds in dataRange and shows the zone
 * totals in the activity's range view and range labels. Each distinct pair of ten-minute slot and
 * value adds 10 to its zone; the counters are shared Ref cells, so totals build on what they held
 * before.
 */
package app.heartrate24;

import com.elvanor.afit.databinding.ActivityHr24StatisticsBinding;
import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.ui.activity.heartrate24.HeartRate24Activity;

import app.util.AppHelper;
import app.util3.ListUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class HeartRateRangeAccumulator<T> implements Consumer {
  public final HeartRate24Activity activity;
  public final List dataRange;
  public final Ref.IntRef highest;
  public final Ref.IntRef higher;
  public final Ref.IntRef high;
  public final Ref.IntRef low;
  public final Ref.IntRef lowest;

  public HeartRateRangeAccumulator(HeartRate24Activity activity, List dataRange, Ref.IntRef highest, Ref.IntRef higher, Ref.IntRef high, Ref.IntRef low, Ref.IntRef lowest) {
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
    Ref.IntRef bucket;
    // If ListUtils reports the list empty, counting is skipped but the current counters are still
    // displayed.
    if (!ListUtils.isEmpty(it)) {
      ArrayList arrayList = new ArrayList(it.size());
      for (HrDataTable table : it) {
        // getNumber must parse as a float; otherwise NumberFormatException ends the call before
        // anything is displayed.
        Object value = Float.valueOf(Float.parseFloat(table.getNumber()));
        // getDate is treated as seconds and scaled to milliseconds; the minutesOfDay result is
        // integer-divided by 10, so 825 and 829 share slot 82.
        Integer slot = Integer.valueOf(AppHelper.minutesOfDay(new Date(table.getDate()*1000))/10);
        arrayList.add(new Pair(slot, value));
      }
      // identical (slot, value) pairs are counted once
      for (Object pair : CollectionsKt.toList(new LinkedHashSet(arrayList))) {
        float floatValue = ((Number) ((Pair) pair).getSecond()).floatValue();
        // dataRange needs at least four entries, read from index 3 down; a value joins the first
        // zone whose threshold it exceeds, so with 60, 80, 100, 120 a value of 95 lands in high
        // and 0 or less is skipped.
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
        bucket.element += 10;
      }
    }
    ((ActivityHr24StatisticsBinding) this.activity.getBinding()).heartRateAnalysisView.heartRateRangeView.setHeartRateRangeData(this.lowest.element, this.low.element, this.high.element, this.higher.element, this.highest.element);
    HeartRate24Activity.updateRanges(this.activity, new Integer[]{Integer.valueOf(this.lowest.element), Integer.valueOf(this.low.element), Integer.valueOf(this.high.element), Integer.valueOf(this.higher.element), Integer.valueOf(this.highest.element)});
  }
}
