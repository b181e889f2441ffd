/*
 * When run, sets the heart rate view model's monthData to the list captured at construction,
 * publishing in one step whatever a stream added to it beforehand.
 */
package app.heartrate24;

import com.elvanor.afit.ui.activity.heartrate24.HeartRate24ViewModel;

import java.util.List;

import io.reactivex.rxjava3.functions.Action;

public final class HeartRateListPoster implements Action {
  public final HeartRate24ViewModel viewModel;
  public final List list;

  public HeartRateListPoster(HeartRate24ViewModel viewModel, List list) {
    this.viewModel = viewModel;
    this.list = list;
  }

  @Override // q.a.a.e.Action
  public final void run() {
    HeartRate24ViewModel model = this.viewModel;
    model.monthData.setValue(this.list);
  }
}
