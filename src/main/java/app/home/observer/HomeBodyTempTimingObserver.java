/*
 * Rebuilds the home screen's body-temperature timeline from today's temperature rows whenever it
 * is triggered; the Integer it receives is ignored. Each reading goes into its ten-minute slot in
 * the view model's timing list. The mean, rounded to one decimal, becomes the card's number. A
 * broadcast on the RxBus with item 12 then asks the home list to refresh.
 */
package app.home.observer;

import com.elvanor.afit.bean.home.HomeBodyTempTimingBean;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.TempDataTable;
import com.elvanor.afit.ui.fragment.home.HomeViewModel;

import app.ble.notify.RxBus;
import app.util.AppHelper;
import app.util3.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.functions.Consumer;


public final class HomeBodyTempTimingObserver<T> implements Consumer<Integer> {
    public final HomeViewModel viewModel;

    public HomeBodyTempTimingObserver(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Integer num) {
        List<TempDataTable> tempTablesByDate = DBHelper.getInstance().getTempTablesByDate(new Date(), true);
        // With no rows for today the list, the number and the adapter are all left unchanged.
        if (!ListUtils.isEmpty(tempTablesByDate)) {
            // The view model's list is written in place, so slots without a reading keep their
            // earlier values.
            ArrayList<Float> tempData = this.viewModel.getTempTimingData();
            float sum = 0.0f;
            for (TempDataTable table : tempTablesByDate) {
                // The stored date is treated as seconds and multiplied by 1000 for Date; a later
                // reading in the same slot overwrites an earlier one.
                long time = table.getDate() * 1000;
                // one slot per ten minutes of the day
                int slot = AppHelper.minutesOfDay(new Date(time)) / 10;
                String number = table.getNumber();
                float parseFloat = Float.parseFloat(number);
                tempData.set(slot, Float.valueOf(parseFloat));
                sum += parseFloat;
            }
            HomeBodyTempTimingBean homeBodyTempTimingBean = this.viewModel.bodyTempTimingBean;
            Locale locale = Locale.US;
            // Locale.US forces a "." decimal point, which Float.parseFloat accepts, e.g. 36.5,
            // 36.8 and 37.0 average 36.7667, formatted as "36.8".
            String format = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(sum / ((float) tempTablesByDate.size()))}, 1));
            homeBodyTempTimingBean.setNum(Float.parseFloat(format));
            this.viewModel.bodyTempTimingBean.setData(tempData);
            RxBus.getInstance().post("APP_HOME_LIST_ADAPTER_NOTIFY_DATA__INT", Integer.valueOf(12));
        }
    }
}
