/*
 * Manages the band settings screen. createBinding wires two included header layouts and a five-row
 * feature list, and initView lets the rows open only while the band is connected. Every onStart
 * starts background device lookups, joins EventDispatcher's listener set and paints the last known
 * battery level. onDestroyView leaves that set again. The dispatcher's listeners and lastValue are
 * shared state, so the registration and the removal must stay paired across the view's lifecycle.
 */
package com.elvanor.afit.ui.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvanor.afit.adapter.SettingsFuncAdapter;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.base.BaseFragment;
import com.elvanor.afit.bean.SettingFuncItemBean;
import com.elvanor.afit.databinding.FragmentSettingsBinding;
import com.elvanor.afit.databinding.HeadBandBaseInfoBinding;
import com.elvanor.afit.databinding.HeadBoundBandBinding;
import com.elvanor.afit.widget.BatteryView;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;

import app.band.BandSettings;
import app.ble.notify.RxManager;
import app.events.EventDispatcher;
import app.ui.settings.band.BleAutoConnector;
import app.ui.settings.band.BleDeviceLookup;
import app.ui.settings.band.BleDeviceLookupCopy;
import app.ui.settings.band.ConnectionStateObserver;
import app.ui.settings.band.DeviceBoundHandler;
import app.ui.settings.band.UnbindBandAction;
import app.util3.DeviceUtil;
import app.util3.SpUtils;
import app.util.AppHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.logger.Logger;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import java.util.HashSet;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the bound band's status (name, connection, battery) and the band-related settings list. It
 * also listens for battery changes through EventDispatcher.
 */
public final class SettingsFragment extends BaseFragment implements EventDispatcher.IntListener {
    /**
     * Assigned in initData; initView reads its lazy row values, so initData has to run first.
     */
    public SettingsViewModel viewModel;
    public NavController navigator;

    /**
     * Static so SettingsClickListener can open the dialog for a given fragment. Only the positive
     * button has an action, UnbindBandAction, and the negative button just closes the dialog.
     * lifecycleOwner binds the dialog to the host activity's lifecycle.
     */
    public static final void showRemoveBandDialog(SettingsFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.remove_band_dialog_title, null);
        dialog.positiveButton(R.string.remove_band, null, new UnbindBandAction(fragment));
        dialog.negativeButton(R.string.fit_cancel, null, null);
        LifecycleExtKt.lifecycleOwner(dialog, fragment.requireActivity());
        dialog.show();
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        // Two ids track failures. missingId covers views found in the root layout, and
        // missingInfoId covers views inside the base-info header. Each is set before its lookup,
        // so the exception names the first absent view.
        int missingId = R.id.includ_head_band_base_info;
        View includHeadBandBaseInfo = root.findViewById(R.id.includ_head_band_base_info);
        if (includHeadBandBaseInfo != null) {
            int missingInfoId = R.id.btn_remove_band;
            Button btnRemoveBand = (Button) includHeadBandBaseInfo.findViewById(R.id.btn_remove_band);
            if (btnRemoveBand != null) {
                missingInfoId = R.id.iv_band_battery;
                BatteryView ivBandBattery = (BatteryView) includHeadBandBaseInfo.findViewById(R.id.iv_band_battery);
                if (ivBandBattery != null) {
                    missingInfoId = R.id.iv_band_screenshot;
                    ImageView ivBandScreenshot = (ImageView) includHeadBandBaseInfo.findViewById(R.id.iv_band_screenshot);
                    if (ivBandScreenshot != null) {
                        missingInfoId = R.id.tv_band_connect_status;
                        TextView tvBandConnectStatus =
                                (TextView) includHeadBandBaseInfo.findViewById(R.id.tv_band_connect_status);
                        if (tvBandConnectStatus != null) {
                            missingInfoId = R.id.tv_band_electricity;
                            TextView tvBandElectricity =
                                    (TextView) includHeadBandBaseInfo.findViewById(R.id.tv_band_electricity);
                            if (tvBandElectricity != null) {
                                missingInfoId = R.id.tv_band_macaddr;
                                TextView tvBandMacaddr = (TextView) includHeadBandBaseInfo.findViewById(R.id.tv_band_macaddr);
                                if (tvBandMacaddr != null) {
                                    missingInfoId = R.id.tv_band_name;
                                    TextView tvBandName = (TextView) includHeadBandBaseInfo.findViewById(R.id.tv_band_name);
                                    if (tvBandName != null) {
                                        HeadBandBaseInfoBinding baseInfoBinding = new HeadBandBaseInfoBinding(
                                                (RelativeLayout) includHeadBandBaseInfo, btnRemoveBand, ivBandBattery,
                                                ivBandScreenshot, tvBandConnectStatus, tvBandElectricity, tvBandMacaddr, tvBandName);
                                        missingId = R.id.includ_head_bound_band;
                                        View includHeadBoundBand = root.findViewById(R.id.includ_head_bound_band);
                                        if (includHeadBoundBand != null) {
                                            // A missing bound-band button throws here at once, and
                                            // the message is resolved against the included
                                            // layout's resources.
                                            Button button = (Button) includHeadBoundBand.findViewById(R.id.btn_bound_band);
                                            if (button == null) {
                                                String resourceName = includHeadBoundBand.getResources()
                                                        .getResourceName(R.id.btn_bound_band);
                                                throw new NullPointerException("Missing required view with ID: "
                                                        .concat(resourceName));
                                            }
                                            HeadBoundBandBinding boundBandBinding = new HeadBoundBandBinding(
                                                    (RelativeLayout) includHeadBoundBand, button);
                                            // Only its presence is checked; it goes into the
                                            // binding as a plain View.
                                            View linSettingBind = root.findViewById(R.id.line_setting_bind);
                                            if (linSettingBind != null) {
                                                RecyclerView rvSettingSettings =
                                                        (RecyclerView) root.findViewById(R.id.rv_setting_settings);
                                                if (rvSettingSettings != null) {
                                                    return new FragmentSettingsBinding((ConstraintLayout) root,
                                                            baseInfoBinding, boundBandBinding, linSettingBind, rvSettingSettings);
                                                }
                                                // Reached only when the list view is absent while
                                                // every earlier view was found.
                                                missingId = R.id.rv_setting_settings;
                                            } else {
                                                missingId = R.id.line_setting_bind;
                                            }
                                        }
                                        String resourceName = root.getResources().getResourceName(missingId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any view inside the base-info header is missing; missingInfoId holds
            // the one that failed.
            String resourceName = includHeadBandBaseInfo.getResources().getResourceName(missingInfoId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        navigator = FragmentKt.findNavController(this);
        // Five band-feature rows in display order. The camera row is recognised later by its
        // navigation action id, not by its position.
        List items = CollectionsKt.listOf(new SettingFuncItemBean[]{
                (SettingFuncItemBean) viewModel.watchFaceItem.getValue(),
                (SettingFuncItemBean) viewModel.msgItem.getValue(),
                (SettingFuncItemBean) viewModel.alarmItem.getValue(),
                (SettingFuncItemBean) viewModel.photoItem.getValue(),
                (SettingFuncItemBean) viewModel.otherSettingsItem.getValue()
        });
        BaseQuickAdapter adapter = new SettingsFuncAdapter(items);
        ((FragmentSettingsBinding) getBinding()).rvSettingSettings.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((FragmentSettingsBinding) getBinding()).rvSettingSettings.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                // Rows with an action id navigate only while a band object exists and reports a
                // connection. When BaseApplication.baseBand is null, the tap does nothing at all,
                // not even a toast.
                int id = ((SettingFuncItemBean) items.get(position)).getSettingNavigationActionId();
                if (id != -1) {
                    IBaseBand baseBand = BaseApplication.baseBand;
                    if (baseBand != null) {
                        int messageResId;
                        if (baseBand.isDeviceConnected()) {
                            // Every destination except the camera opens straight away once the
                            // band is connected.
                            if (id != R.id.action_navigation_settings_to_cameraXActivity) {
                                navigator.navigate(id);
                                return;
                            }
                            // The camera screen may be opened at most once every 3 seconds
                            BandSettings settings = BandSettings.INSTANCE;
                            // The stored value is whole seconds since the epoch, and -1 means the
                            // camera has never been opened.
                            int lastTime = SpUtils.getInt(BaseApplication.Companion.getContext(), "SP_CAMERA_TIME", -1);
                            int currentTime = (int) (System.currentTimeMillis() / 1000);
                            int diff = currentTime - lastTime;
                            Logger.d("click time = " + diff);
                            // Example: last open at 100 s. A tap at 103 s gives diff 3, which is
                            // not greater than 3, so the operation_fast toast shows. A tap at 104
                            // s gives diff 4, which stores 104 and navigates.
                            if (diff > 3 || lastTime == -1) {
                                BandSettings bandSettings = BandSettings.INSTANCE;
                                SpUtils.putInt(BaseApplication.Companion.getContext(), "SP_CAMERA_TIME", currentTime);
                                navigator.navigate(id);
                                return;
                            }
                            messageResId = R.string.operation_fast;
                        } else {
                            // The band exists but reports no connection, so every navigating row
                            // shows not_connected instead of opening.
                            messageResId = R.string.not_connected;
                        }
                        AppHelper.showToastResource(messageResId);
                    }
                } else {
                    // Rows without a destination only echo their title as a toast.
                    AppHelper.showToast(getString(((SettingFuncItemBean) items.get(position)).getSettingTitleResId()));
                }
            }
        });
        ((FragmentSettingsBinding) getBinding()).includHeadBoundBand.btnBoundBand
                .setOnClickListener(new SettingsClickListener(0, this));
        ((FragmentSettingsBinding) getBinding()).includHeadBandBaseInfo.btnRemoveBand
                .setOnClickListener(new SettingsClickListener(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d("SettingsFragment onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("SettingsFragment onDestroyView");
        EventDispatcher helper = EventDispatcher.INSTANCE;
        // Leaving the set stops the dispatcher from calling updateBatteryLevel, which would
        // otherwise reach a binding whose view was destroyed.
        if (helper.listeners.contains(this)) {
            helper.listeners.remove(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        IBaseBand baseBand = BaseApplication.baseBand;
        // Runs only when a band object exists but is not connected. The device id is resolved on
        // the io scheduler by BleDeviceLookup and handed to BleAutoConnector on the main thread.
        if (baseBand != null && !baseBand.isConnected()) {
            Observable.just(DeviceUtil.getDeviceId()).observeOn(Schedulers.io()).map(BleDeviceLookup.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(BleAutoConnector.INSTANCE);
        }
        EventDispatcher helper = EventDispatcher.INSTANCE;
        HashSet<EventDispatcher.IntListener> listeners = helper.listeners;
        // The contains check keeps repeated onStart calls from registering this fragment more than
        // once.
        if (listeners != null && !listeners.contains(this)) {
            helper.listeners.add(this);
        }
        RxManager rxManager = viewLifecycleHelper;
        if (rxManager != null) {
            // Connection status events reach ConnectionStateObserver, which is given this
            // fragment.
            rxManager.subscribe2("BAND_RESP_CONNECT_STATUS__BAND_CONNECT_STATUS", new ConnectionStateObserver<>(this));
        }
        Logger.d("SettingsFragment onStart");
        // Runs on every onStart whether or not the band is connected. BleDeviceLookupCopy resolves
        // the device off the main thread, and DeviceBoundHandler gets the result back on the main
        // thread.
        Observable.just(DeviceUtil.getDeviceId()).observeOn(Schedulers.io()).map(BleDeviceLookupCopy.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceBoundHandler(this));
        // Paints the dispatcher's cached last battery value at once, instead of leaving the header
        // blank until the next change event.
        updateBatteryLevel(EventDispatcher.INSTANCE.lastValue);
    }

    public SettingsFragment() {
        // Measured width of the battery icon, computed lazily
        final class BandIconWidth extends Lambda<Integer> implements Function0<Integer> {
            @Override
            public Integer invoke() {
                ((FragmentSettingsBinding) SettingsFragment.this.getBinding()).includHeadBandBaseInfo.ivBandBattery.measure(0, 0);
                // measure(0, 0) passes MeasureSpec UNSPECIFIED for both axes, so the measured
                // width is the view's own desired width, even before layout.
                View ivBandBattery = ((FragmentSettingsBinding) SettingsFragment.this.getBinding()).includHeadBandBaseInfo.ivBandBattery;
                return ivBandBattery.getMeasuredWidth();
            }

            BandIconWidth() {
                super(0);
            }
        }
        // The lambda runs only when the lazy value is first read, so creating it here does not
        // touch the binding.
        LazyKt.lazy(new BandIconWidth());
    }

    @Override
    public void onValueChanged(int value) {
        updateBatteryLevel(value);
    }

    @Override
    public void onViewReleased() {}

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
    }

    public final void updateBatteryLevel(int value) {
        // Skips all work once the fragment is detached from its activity.
        if (getActivity() != null) {
            // -1 stands for an unknown level. It shows "-%" and leaves the battery icon as it was,
            // while 57 shows "57%" and sets the icon's power to 57.
            if (value == -1) {
                ((FragmentSettingsBinding) getBinding()).includHeadBandBaseInfo.tvBandElectricity.setText("-%");
            } else {
                ((FragmentSettingsBinding) getBinding()).includHeadBandBaseInfo.tvBandElectricity.setText(value + "%");
                ((FragmentSettingsBinding) getBinding()).includHeadBandBaseInfo.ivBandBattery.setPower(value);
            }
        }
    }
}
