/*
 * Maps a device state code to the home view model's data reload.
 */
package app.home.observer;

import com.elvanor.afit.ui.fragment.home.HomeFragment;

import app.common.AppConfig;

import io.reactivex.rxjava3.functions.Consumer;

public final class HomeStateObserver implements Consumer<Integer> {
    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void accept(Integer eState) {
        // State 2 reloads heart-rate data. On the hkfit flavor it then also falls through to
        // loadHeartRateSegments at the end; other flavors stop here.
        if (eState != null && eState.intValue() == 2) {
            HomeFragment.getViewModel(this.fragment).loadHrData();
            if (!AppConfig.isHkfitFlavor()) {
                return;
            }
        } else if (eState == null || eState.intValue() != 14) {
            if (eState == null || eState.intValue() != 3) {
                if (eState == null || eState.intValue() != 4) {
                    // A null state, and any code other than 2, 3, 4 or 14, does nothing.
                    if (eState == null) {
                        return;
                    }
                    eState.intValue();
                    return;
                }
                HomeFragment.getViewModel(this.fragment).loadBloodData();
                return;
            }
            HomeFragment.getViewModel(this.fragment).loadOxData();
            return;
        }
        HomeFragment.getViewModel(this.fragment).loadHeartRateSegments();
    }
}
