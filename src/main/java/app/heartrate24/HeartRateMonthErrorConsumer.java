/*
 * Error handler for the heart rate month stream: it logs a fixed message and posts placeholder
 * bars of height zero, one per day with consecutive calendar dates, to the view model's monthData.
 */
package app.heartrate24;

import com.elvanor.afit.ui.activity.heartrate24.HeartRate24ViewModel;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.functions.Consumer;

public final class HeartRateMonthErrorConsumer<T> implements Consumer {
  public final HeartRate24ViewModel viewModel;
  public final int daysOfMonth;
  public final Calendar calendar;

  public HeartRateMonthErrorConsumer(HeartRate24ViewModel viewModel, int daysOfMonth, Calendar calendar) {
    this.viewModel = viewModel;
    this.daysOfMonth = daysOfMonth;
    this.calendar = calendar;
  }

  @Override // q.a.a.e.Consumer
  public void accept(Object it) {
    Logger.e("HeartRate24ViewModel-getMonthData: error");
    // on failure the month is shown as empty bars, one per day
    ArrayList monthData = new ArrayList();
    int i = 1;
    int i2 = this.daysOfMonth;
    // With daysOfMonth at zero or below nothing is added and an empty list is posted; with 31 the
    // bars take x 1 to 31, starting at the calendar's current date.
    if (1 <= i2) {
      while (true) {
        float f = (float) i;
        Calendar calendar = this.calendar;
        Date time = calendar.getTime();
        monthData.add(new BarEntry(f, 0.0f, time));
        // The caller's calendar is left moved past the month.
        this.calendar.add(Calendar.DAY_OF_MONTH, 1);
        if (i == i2) {
          break;
        }
        i++;
      }
    }
    HeartRate24ViewModel model = this.viewModel;
    model.monthData.setValue(monthData);
  }
}
