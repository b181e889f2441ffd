/*
 * When run, for example as the completion step of an RxJava stream, sets the view model's
 * monthData to the list captured at construction, including whatever was added to that list
 * before.
 */
package app.bodytemp.timing;

import com.elvanor.afit.ui.activity.bodytemp_timing.BodyTempTimingViewModel;

import java.util.List;

import io.reactivex.rxjava3.functions.Action;

public final class BodyTempListPoster implements Action {
  public final BodyTempTimingViewModel viewModel;
  public final List list;

  public BodyTempListPoster(BodyTempTimingViewModel viewModel, List list) {
    this.viewModel = viewModel;
    this.list = list;
  }

  @Override
  public final void run() {
    BodyTempTimingViewModel model = this.viewModel;
    model.monthData.setValue(this.list);
  }
}
