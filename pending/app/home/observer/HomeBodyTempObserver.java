package app.home.observer;

import com.elvanor.afit.bean.home.HomeBodyTempBean;
import com.elvanor.afit.ui.fragment.home.HomeFragment;

import q.a.a.e.f;

import r.t.c.i;

/**
 * Writes a pushed body temperature into the home card; the bean must already be set in the view
 * model.
 */
public final class HomeBodyTempObserver<T> implements f<Float> {
    public final HomeFragment fragment;

    public HomeBodyTempObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void accept(Float num) {
        HomeBodyTempBean bodyTempBean = (HomeBodyTempBean) HomeFragment.getViewModel(this.fragment).bodyTempBean.getValue();
        i.b(num, "it");
        bodyTempBean.setNum(num.floatValue());
        HomeFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }
}
