/*
 * Handles three Integer-carrying RxJava events for the home screen, picked by the branch given at
 * construction. Branch 0 redraws the adapter's current items, branch 1 asks the view model to
 * refresh the list, and branch 2 re-requests device information and updates the status.
 */
package unnamed;

import com.elvanor.afit.ui.fragment.home.HomeFragment;

public final class HomeConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int branch;
    public final Object fragment;

    public HomeConsumer(int i, Object obj) {
        this.branch = i;
        this.fragment = obj;
    }


    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // Any value other than 0, 1 or 2 reaches throw null and fails with a NullPointerException.
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                Integer it = (Integer) obj;
                HomeFragment.getViewModel((HomeFragment) this.fragment).requestDeviceInfo();
                // The function list is reloaded only in the hkfit flavor; device info and status
                // update always run.
                if (app.common.AppConfig.isHkfitFlavor()) {
                    HomeFragment.getViewModel((HomeFragment) this.fragment).requestFuncList();
                }
                HomeFragment.getViewModel((HomeFragment) this.fragment).updateStatus();
                return;
            }
            Integer it2 = (Integer) obj;
            HomeFragment.getViewModel((HomeFragment) this.fragment).refreshList();
            return;
        }
        Integer it3 = (Integer) obj;
        // notifyDataSetChanged rebinds every visible item without replacing the adapter's list.
        HomeFragment.getAdapter((HomeFragment) this.fragment).notifyDataSetChanged();
    }
}
