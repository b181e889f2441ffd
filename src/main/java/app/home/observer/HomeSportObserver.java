/*
 * Fills the home sport card from the most recent GPS workout, but only if that workout started
 * today. It then posts item 6 on the RxBus to refresh the list; the Integer it receives is
 * ignored.
 */
package app.home.observer;

import com.elvanor.afit.bean.home.HomeSportBean;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.SportGpsPath;
import com.elvanor.afit.ui.fragment.home.HomeViewModel;

import app.ble.notify.RxBus;
import app.util3.DateUtil;

import java.util.Date;

import io.reactivex.rxjava3.functions.Consumer;


public final class HomeSportObserver<T> implements Consumer<Integer> {
    public final HomeViewModel viewModel;

    public HomeSportObserver(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Integer num) {
        SportGpsPath gpsSportLast = DBHelper.getInstance().getGpsSportLast();
        // Start dates are stored in seconds and multiplied by 1000L. If there is no workout, or
        // the last one began on another day, the card keeps its old values and nothing is posted.
        if (gpsSportLast != null && DateUtil.isToday(new Date(gpsSportLast.getStartDate() * 1000L))) {
            this.viewModel.getSportBean().setDistance(gpsSportLast.getDistance());
            this.viewModel.getSportBean().setCalorie(gpsSportLast.getCalorie());
            this.viewModel.getSportBean().setSportTime(gpsSportLast.getSportTime());
            this.viewModel.getSportBean().setDate(new Date(gpsSportLast.getStartDate() * 1000L));
            HomeSportBean sportBean = this.viewModel.getSportBean();
            String pace = gpsSportLast.getPace();
            sportBean.setPace(pace);
            // 6 is the home list item index this post asks the list to refresh.
            RxBus.getInstance().post("APP_HOME_LIST_ADAPTER_NOTIFY_DATA__INT", Integer.valueOf(6));
        }
    }
}
