/*
 * Error handler for a month data stream: it logs a fixed message and posts a placeholder month of
 * zero-height bars to the view model's monthData, each carrying a consecutive calendar date.
 */
package app.bodytemp.timing;

import com.elvanor.afit.ui.activity.bodytemp_timing.BodyTempTimingViewModel;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.functions.Consumer;

public final class BodyTempMonthErrorConsumer<T> implements Consumer {
  public final BodyTempTimingViewModel viewModel;
  public final int daysOfMonth;
  public final Calendar calendar;

  public BodyTempMonthErrorConsumer(BodyTempTimingViewModel viewModel, int daysOfMonth, Calendar calendar) {
    this.viewModel = viewModel;
    this.daysOfMonth = daysOfMonth;
    this.calendar = calendar;
  }

  @Override
  public void accept(Object it) {
    Logger.e("BodyTempTimingViewModel-getMonthData: error");
    // on failure the month is shown as empty bars, one per day
    ArrayList monthData = new ArrayList();
    int i = 1;
    int i2 = this.daysOfMonth;
    // A daysOfMonth of zero or less skips the loop and posts an empty list; with 30 the bars get x
    // values 1 to 30, the first stamped with the calendar's current date.
    if (1 <= i2) {
      while (true) {
        float f = (float) i;
        Calendar calendar = this.calendar;
        Date time = calendar.getTime();
        monthData.add(new BarEntry(f, 0.0f, time));
        // The shared calendar is moved forward and stays moved after this call.
        this.calendar.add(Calendar.DAY_OF_MONTH, 1);
        if (i == i2) {
          break;
        }
        i++;
      }
    }
    BodyTempTimingViewModel model = this.viewModel;
    model.monthData.setValue(monthData);
  }
}
