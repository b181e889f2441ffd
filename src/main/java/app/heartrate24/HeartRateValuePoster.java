/*
 * When run, sets the heart rate view model's weekData to the list given at construction, so a
 * stream can fill the list first and publish it on completion.
 */
package app.heartrate24;

import com.elvanor.afit.ui.activity.heartrate24.HeartRate24ViewModel;

import java.util.List;

import io.reactivex.rxjava3.functions.Action;

public final class HeartRateValuePoster implements Action {
  public final HeartRate24ViewModel viewModel;
  public final List list;

  public HeartRateValuePoster(HeartRate24ViewModel viewModel, List list) {
    this.viewModel = viewModel;
    this.list = list;
  }

  @Override // q.a.a.e.Action
  public final void run() {
    HeartRate24ViewModel model = this.viewModel;
    model.weekData.setValue(this.list);
  }
}
