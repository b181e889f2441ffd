/*
 * Puts the first temperature and weather type from each weather update into the home date bean and
 * redraws only the top list item.
 */
package app.home.observer;

import com.elvanor.afit.bean.home.HomeDateBean;
import com.elvanor.afit.ui.fragment.home.HomeFragment;
import com.elvanor.basic.WeatherBean;

import io.reactivex.rxjava3.functions.Consumer;


public final class HomeWeatherObserver implements Consumer<WeatherBean> {
    public final HomeFragment fragment;

    public HomeWeatherObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void accept(WeatherBean weatherBean) {
        HomeDateBean dateBean = HomeFragment.getViewModel(this.fragment).getDateBean();
        dateBean.setTemperature(weatherBean.getFirst_temp());
        HomeFragment.getViewModel(this.fragment).getDateBean().setWeatherType(weatherBean.getFirst_type());
        // Only position 0, the date and weather card, is refreshed, unlike the other home
        // observers that redraw the whole list.
        HomeFragment.getAdapter(this.fragment).notifyItemChanged(0);
    }
}
