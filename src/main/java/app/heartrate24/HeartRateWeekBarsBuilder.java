/*
 * Builds seven chart bars from the last heart rate records and posts them to the view model's
 * lastSevenData: empty bars take the leading positions, then the records follow in reversed order
 * with their parsed numbers as heights.
 */
package app.heartrate24;

import com.elvanor.afit.db.HrDataTable;
import com.elvanor.afit.ui.activity.heartrate24.HeartRate24ViewModel;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util3.ListUtils;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class HeartRateWeekBarsBuilder<T> implements Consumer {
  public final HeartRate24ViewModel viewModel;

  public HeartRateWeekBarsBuilder(HeartRate24ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override // q.a.a.e.Consumer
  public void accept(Object obj) {
    List<HrDataTable> it = (List<HrDataTable>) obj;
    List lastSevenData = new ArrayList();
    int i = 0;
    // missing days are padded with empty bars in front
    int size = 7 - it.size();
    int i2 = 1;
    // With 3 records size is 4, giving empty bars at x 1 to 4; with 7 or more, size is zero or
    // negative and no padding is added.
    if (1 <= size) {
      while (true) {
        float f = (float) i2;
        lastSevenData.add(new BarEntry(f, 0.0f));
        if (i2 == size) {
          break;
        }
        i2++;
      }
    }
    if (!ListUtils.isEmpty(it)) {
      // The reversal is in place, so the caller's list is left reversed.
      Collections.reverse(it);
      ArrayList arrayList = new ArrayList(it.size());
      for (HrDataTable t : it) {
        int next = i + 1;
        if (i >= 0) {
          HrDataTable dataTable = t;
          String number = dataTable.getNumber();
          float parseFloat = Float.parseFloat(number);
          // x continues after the padding, so 3 records land at 5, 6 and 7; with 9 records size is
          // -2 and x starts at -1.
          arrayList.add(new BarEntry(size + 1 + ((float) i), (float) parseFloat));
          i = next;
        } else {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
      }
      lastSevenData.addAll(arrayList);
    }
    HeartRate24ViewModel model = this.viewModel;
    model.lastSevenData.setValue(lastSevenData);
  }
}
