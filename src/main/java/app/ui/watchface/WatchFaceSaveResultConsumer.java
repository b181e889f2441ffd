/*
 * Handles the band's answer to a dial setting. It hides the progress indicator and shows a success
 * or failure toast. On success it also persists the fragment's pending device info and redraws the
 * list.
 */
package app.ui.watchface;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.ui.fragment.watchface.WatchFaceFragment;
import com.elvanor.hkfit.R;

import app.util.AppHelper;
import app.util3.SpUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result consumer when saving new preference.
 * Shows the result and stores the dial info on success.
 */
public final class WatchFaceSaveResultConsumer<T> implements Consumer<Object> {

    public final WatchFaceFragment fragment;

    public WatchFaceSaveResultConsumer(WatchFaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
        fragment.dismissProgressHud();

        // The result is expected to be an Integer status where 0 means success. Null or any other
        // value counts as failure, and then nothing is stored.
        if (result == null || 0 != (Integer) result) {
            AppHelper.showToastResource(R.string.set_failed);
        } else {
            AppHelper.showToastResource(R.string.set_success);

            SpUtils.putObject(BaseApplication.Companion.getContext(), "cfg_device_other_info", fragment.deviceInfo);
            WatchFaceFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
