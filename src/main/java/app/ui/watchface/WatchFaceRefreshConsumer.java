/*
 * Runs when a watch face refresh completes. It hides the progress indicator, re-marks the list so
 * that only the dial whose index was last stored in preferences is checked, then redraws the list.
 */
package app.ui.watchface;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.bean.WatchFaceModel;
import com.elvanor.afit.ui.fragment.watchface.WatchFaceFragment;
import com.elvanor.sdk.lib_hk.blemodule.bean.DeviceOtherInfoEntity;

import app.util3.ListUtils;
import app.util3.SpUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result consumer for watch face refresh.
 * Marks the saved dial as checked once the result arrives.
 */
public final class WatchFaceRefreshConsumer<T> implements Consumer<Object> {

    public final WatchFaceFragment fragment;

    public WatchFaceRefreshConsumer(WatchFaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
        fragment.dismissProgressHud();

        DeviceOtherInfoEntity info = (DeviceOtherInfoEntity) SpUtils.getObject(
                BaseApplication.Companion.getContext(), "cfg_device_other_info");
        // Nothing is re-marked when no device info has been stored yet or the list is empty, and
        // the result value itself is never read.
        if (info != null && !ListUtils.isEmpty(WatchFaceFragment.getWatchFaceList(fragment))) {
            for (int i = 0, size = WatchFaceFragment.getWatchFaceList(fragment).size(); i < size; i++) {
                WatchFaceModel model = WatchFaceFragment.getWatchFaceList(fragment).get(i);
                // A stored index outside the list, for example 5 in a three-item list, leaves
                // every item unchecked.
                model.setChecked(i == info.getLastSelectDialIndex());
            }
            WatchFaceFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
