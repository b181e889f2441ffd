/*
 * Copies each motion update from the band into the home step card: steps, distance, calories and
 * duration in minutes. It then redraws the whole home list.
 */
package app.home.observer;

import com.elvanor.afit.bean.home.HomeStepBean;
import com.elvanor.afit.ui.fragment.home.HomeFragment;
import com.elvanor.basic.BandMotionInfo;

import java.util.Date;

import io.reactivex.rxjava3.functions.Consumer;

public final class HomeMotionObserver implements Consumer<BandMotionInfo> {
    public final HomeFragment fragment;

    public HomeMotionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void accept(BandMotionInfo motion) {
        HomeStepBean stepBean = HomeFragment.getViewModel(this.fragment).getStepBean();
        // The card date is set to the current time rather than a time taken from the motion
        // record.
        stepBean.setDate(new Date());
        stepBean.setNum(motion.getMotionStep());
        stepBean.setDistance(motion.getMotionDistance());
        stepBean.setCalorie(motion.getMotionCalorie());
        stepBean.setDuriation(motion.getMotionDurationMin());
        HomeFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }
}
