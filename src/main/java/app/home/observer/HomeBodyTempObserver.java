/*
 * Writes each incoming body-temperature reading into the home view model's temperature bean and
 * refreshes the whole home list so the card shows it.
 */
package app.home.observer;

import com.elvanor.afit.bean.home.HomeBodyTempBean;
import com.elvanor.afit.ui.fragment.home.HomeFragment;

import io.reactivex.rxjava3.functions.Consumer;


public final class HomeBodyTempObserver implements Consumer<Float> {
    public final HomeFragment fragment;

    public HomeBodyTempObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void accept(Float num) {
        HomeBodyTempBean bodyTempBean = (HomeBodyTempBean) HomeFragment.getViewModel(this.fragment).bodyTempBean.getValue();
        // The bean inside the LiveData is changed in place without setValue, so LiveData observers
        // are not notified; the adapter refresh is what updates the screen.
        bodyTempBean.setNum(num.floatValue());
        HomeFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }
}
