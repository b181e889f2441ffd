/*
 * Refreshes the home function list when either of two String-carrying RxJava events arrives. Both
 * branches do the same work and differ only in the tag they log. The fragment's funcList is
 * replaced with the view model's current list and then given to the adapter.
 */
package unnamed;

import com.elvanor.afit.ui.fragment.home.HomeFragment;

public final class HomeUpdateConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final int branch;
    public final Object fragment;

    public HomeUpdateConsumer(int i, Object obj) {
        this.branch = i;
        this.fragment = obj;
    }


    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                // Any branch other than 0 or 1 ends in throw null, which raises a
                // NullPointerException.
                throw null;
            }
            String it = (String) obj;
            com.orhanobut.logger.Logger.i("HomeFragment-initView: BAND_BAND_SUCCESS__STRING");
            HomeFragment homeFragment = (HomeFragment) this.fragment;
            homeFragment.funcList = HomeFragment.getViewModel(homeFragment).getHomeFuncList();
            // setList receives what getFuncList returns after funcList was reassigned two lines
            // earlier.
            HomeFragment.getAdapter((HomeFragment) this.fragment).setList(HomeFragment.getFuncList((HomeFragment) this.fragment));
            return;
        }
        String it2 = (String) obj;
        com.orhanobut.logger.Logger.i("HomeFragment-initView: BAND_NOTIFY_FUNCTION_LIST__STRING");
        HomeFragment homeFragment2 = (HomeFragment) this.fragment;
        homeFragment2.funcList = HomeFragment.getViewModel(homeFragment2).getHomeFuncList();
        HomeFragment.getAdapter((HomeFragment) this.fragment).setList(HomeFragment.getFuncList((HomeFragment) this.fragment));
    }
}
