/*
 * Error handler for a week data stream that logs a fixed message and posts seven zero-height
 * placeholder bars, dated day by day from the shared calendar, to the view model's weekData.
 */
package app.bodytemp.timing;

import com.elvanor.afit.ui.activity.bodytemp_timing.BodyTempTimingViewModel;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.functions.Consumer;

public final class BodyTempWeekErrorConsumer<T> implements Consumer {
  public final BodyTempTimingViewModel viewModel;
  public final Calendar calendar;

  public BodyTempWeekErrorConsumer(BodyTempTimingViewModel viewModel, Calendar calendar) {
    this.viewModel = viewModel;
    this.calendar = calendar;
  }

  @Override
  public void accept(Object it) {
    Logger.e("BodyTempTimingViewModel-getWeekData: error");
    // on failure the week is shown as seven empty bars
    ArrayList week = new ArrayList();
    int i = 1;
    int i2 = 7;
    if (1 <= i2) {
      while (true) {
        float f = (float) i;
        Calendar calendar = this.calendar;
        Date time = calendar.getTime();
        // Bar x runs 1 to 7 with y 0, and the date read before each advance is attached as the
        // entry's data, so bar 1 holds the start date and bar 7 the date six days later.
        week.add(new BarEntry(f, 0.0f, time));
        // This moves the shared calendar forward by a day each pass.
        this.calendar.add(Calendar.DAY_OF_MONTH, 1);
        if (i == i2) {
          break;
        }
        i++;
      }
    }
    BodyTempTimingViewModel model = this.viewModel;
    model.weekData.setValue(week);
  }
}
