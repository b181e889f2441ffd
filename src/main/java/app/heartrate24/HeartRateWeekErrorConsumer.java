/*
 * Error handler for the heart rate week stream that logs a fixed message and posts seven
 * zero-height placeholder bars, dated one day apart from the shared calendar, to the view model's
 * weekData.
 */
package app.heartrate24;

import com.elvanor.afit.ui.activity.heartrate24.HeartRate24ViewModel;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.functions.Consumer;

public final class HeartRateWeekErrorConsumer<T> implements Consumer {
  public final HeartRate24ViewModel viewModel;
  public final Calendar calendar;

  public HeartRateWeekErrorConsumer(HeartRate24ViewModel viewModel, Calendar calendar) {
    this.viewModel = viewModel;
    this.calendar = calendar;
  }

  @Override // q.a.a.e.Consumer
  public void accept(Object it) {
    Logger.e("HeartRate24ViewModel-getWeekData: error");
    // on failure the week is shown as seven empty bars
    ArrayList week = new ArrayList();
    int i = 1;
    int i2 = 7;
    if (1 <= i2) {
      while (true) {
        float f = (float) i;
        Calendar calendar = this.calendar;
        Date time = calendar.getTime();
        // Bars take x 1 to 7 at height 0, each holding the calendar's date read before that pass
        // advances it, so the last bar is six days after the first.
        week.add(new BarEntry(f, 0.0f, time));
        // Moves the shared calendar a day ahead each pass.
        this.calendar.add(Calendar.DAY_OF_MONTH, 1);
        if (i == i2) {
          break;
        }
        i++;
      }
    }
    HeartRate24ViewModel model = this.viewModel;
    model.weekData.setValue(week);
  }
}
