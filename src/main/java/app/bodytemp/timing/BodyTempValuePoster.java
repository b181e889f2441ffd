/*
 * When run, replaces the view model's weekData with the list given at construction, so a stream
 * can fill that list first and publish it in one step on completion.
 */
package app.bodytemp.timing;

import com.elvanor.afit.ui.activity.bodytemp_timing.BodyTempTimingViewModel;

import java.util.List;

import io.reactivex.rxjava3.functions.Action;

public final class BodyTempValuePoster implements Action {
  public final BodyTempTimingViewModel viewModel;
  public final List list;

  public BodyTempValuePoster(BodyTempTimingViewModel viewModel, List list) {
    this.viewModel = viewModel;
    this.list = list;
  }

  @Override
  public final void run() {
    BodyTempTimingViewModel model = this.viewModel;
    model.weekData.setValue(this.list);
  }
}
