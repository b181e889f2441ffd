/*
 * Refreshes the home step card from today's stored step row for the current device, then posts
 * item 0 on the RxBus so the list redraws it; the Integer it receives is ignored.
 */
package app.home.observer;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.StepDataTable;
import com.elvanor.afit.ui.fragment.home.HomeViewModel;

import app.ble.notify.RxBus;
import app.util3.DeviceUtil;

import java.util.Date;

import io.reactivex.rxjava3.functions.Consumer;

public final class HomeStepObserver<T> implements Consumer<Integer> {
    public final HomeViewModel viewModel;

    public HomeStepObserver(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Integer num) {
        StepDataTable stepDataByDate = DBHelper.getInstance().getStepDataByDate(DeviceUtil.getDeviceId(), new Date());
        // When there is no step row for today the card is not changed and nothing is posted.
        if (stepDataByDate != null) {
            this.viewModel.getStepBean().setDistance(stepDataByDate.getDistance());
            this.viewModel.getStepBean().setCalorie(stepDataByDate.getCalorie());
            this.viewModel.getStepBean().setDuriation(stepDataByDate.getSportTime());
            // The card date is the current time, not a date taken from the stored row.
            this.viewModel.getStepBean().setDate(new Date());
            this.viewModel.getStepBean().setNum(stepDataByDate.getStep());
            RxBus.getInstance().post("APP_HOME_LIST_ADAPTER_NOTIFY_DATA__INT", Integer.valueOf(0));
        }
    }
}
