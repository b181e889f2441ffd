/*
 * Reacts to a tap on a watch face by checking only the tapped item and recording its position as
 * the last selected dial index in the stored device info. It sends that info to the band when one
 * is connected, then redraws the list and saves the info to preferences.
 */
package app.ui.watchface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.bean.WatchFaceModel;
import com.elvanor.afit.ui.fragment.watchface.WatchFaceFragment;
import com.elvanor.basic.IBaseBand;
import com.elvanor.sdk.lib_hk.blemodule.bean.DeviceOtherInfoEntity;

import app.util3.SpUtils;

/** Watch face select listener. */
public final class WatchFaceSelectListener implements OnItemClickListener {

    public final WatchFaceFragment fragment;

    public WatchFaceSelectListener(WatchFaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Move selection, mark item as selected
        for (int i = 0, size = WatchFaceFragment.getWatchFaceList(fragment).size(); i < size; i++) {
            WatchFaceModel model = WatchFaceFragment.getWatchFaceList(fragment).get(i);
            // Exactly one item ends up checked, the tapped one, so tapping the already checked
            // item leaves the state unchanged.
            model.setChecked(i == position);
        }

        // Update synchronized device info
        DeviceOtherInfoEntity info = (DeviceOtherInfoEntity) SpUtils.getObject(
                BaseApplication.Companion.getContext(), "cfg_device_other_info");
        // On a first selection with nothing stored, a fresh entity is used and only its dial index
        // is set.
        if (info == null) {
            info = new DeviceOtherInfoEntity();
        }
        info.setLastSelectDialIndex(position);

        // Send to the band, refresh the list and save to SpUtils
        IBaseBand baseBand = BaseApplication.baseBand;
        // With no band connected, the choice is still saved locally and shown as checked.
        if (baseBand != null) baseBand.setDialInfo(info);
        WatchFaceFragment.getAdapter(fragment).notifyDataSetChanged();
        SpUtils.putObject(BaseApplication.Companion.getContext(), "cfg_device_other_info", info);
        // The band's acknowledgement (WatchFaceSaveResultConsumer) stores fragment.deviceInfo again.
        fragment.deviceInfo = info;
    }
}
