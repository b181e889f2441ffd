/*
 * Lists nearby bands found over Bluetooth LE and lets the user choose one to bind. initData wires
 * the list to the view model's scan results, adds a loading footer, subscribes to
 * discovered-device events and then either starts a scan or asks the user to turn on location. The
 * location dialog opens the system settings, and the result handler checks again, scanning or
 * asking once more. Each scan arms a 60-second timer that stops scanning and shows an empty view,
 * whose re-scan button starts over and clears that view.
 */
package com.elvanor.afit.ui.activity.bind;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.elvanor.afit.adapter.BandScanAdapter;
import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.databinding.ActivityBandScanBinding;
import com.elvanor.afit.widget.MyLoadingView;
import com.elvanor.basic.BandTypeEnum;
import com.elvanor.hkfit.R;
import app.ble.BandBleManager;
import app.band.WatchModel;
import app.ble.notify.RxManager;
import app.ui.bind.BandDiscoveredConsumer;
import app.ui.bind.BandScanItemClickListener;
import app.ui.bind.BandScanObserver;
import app.ui.bind.BindDeviceLambda;
import app.ui.bind.DismissLambda;
import app.util3.DeviceUtil;
import app.util3.SpUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BandScanActivity extends BaseAppBarActivity {

    public BandScanAtyViewModel viewModel;
    public BandScanAdapter adapter;

    public MyLoadingView loadingView;
    public TextView searchingText;
    public View emptyView;


    // 扫描列表
    public List<WatchModel> scannedDevices = new ArrayList<>();
    /**
     * Matches the return from the location settings screen in onActivityResult.
     */
    public final int requestCode = 2;

    public BandScanActivity() {
    }

    /**
     * Static accessor used by the callbacks to reach the adapter.
     */
    public static final BandScanAdapter getAdapter(BandScanActivity activity) {
        return activity.adapter;
    }

    /**
     * Confirming hands the dialog, the activity and the tapped index to BindDeviceLambda;
     * cancelling dismisses the dialog. The dialog is tied to the activity's lifecycle.
     */
    public static final void showBindDialog(final BandScanActivity activity, int index) {
        final MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.fit_prompt, null);
        dialog.message(R.string.bind_dialog_content, null, null);
        dialog.positiveButton(R.string.ok, null, new BindDeviceLambda(dialog, activity, index));
        dialog.negativeButton(R.string.fit_cancel, null, new DismissLambda(dialog));
        LifecycleExtKt.lifecycleOwner(dialog, activity);
        dialog.show();
    }

    public static final void restartScan(BandScanActivity activity) {
        activity.startBleScan();
    }

    public final void startBleScan() {
        BandBleManager manager = BandBleManager.getInstance();
        manager.scanner.startScan();
        // One-shot timer on the main thread. Each call arms its own timer, so a restart within the
        // window leaves the earlier timer to fire at its own 60-second mark.
        Observable.timer(60000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {

            @Override
            public void accept(Long tick) {
                Logger.e("########## BandScanActivity Scan Timeout ############");
                BandBleManager manager = BandBleManager.getInstance();
                manager.scanner.stopScan();
                BandScanAdapter adapter = BandScanActivity.getAdapter(BandScanActivity.this);
                // The same empty view instance is moved into the list after each timeout.
                adapter.setEmptyView(BandScanActivity.this.emptyView);
                BandScanActivity.getAdapter(BandScanActivity.this).notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewBinding createBinding() {
        return ActivityBandScanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Other request codes go on to the base class.
        if (requestCode == this.requestCode) {
            if (DeviceUtil.isLocationEnabled(this)) {
                BandTypeEnum bte = BandTypeEnum.BandZhouHai;
                BandTypeEnum bte1 = BandTypeEnum.BandXinCore;
                startBleScan();
                // Stored under "type_sdk" each time a scan starts from here.
                SpUtils.putString(this, "type_sdk", "BandXinCore");
            } else {
                showLocationDialog();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initData() {
        //auto start scan
        ViewModel model = new ViewModelProvider(this).get(BandScanAtyViewModel.class);
        viewModel = (BandScanAtyViewModel) model;
        RecyclerView rcvScanBand = ((ActivityBandScanBinding) this.getBinding()).rcvScanBand;
        rcvScanBand.setLayoutManager(new LinearLayoutManager(this));
        // Throws if the view model's list has no value.
        Object value = Objects.requireNonNull(viewModel.scanResultList.getValue());
        scannedDevices = (List<WatchModel>) value;
        BandScanAdapter bandScanAdapter = new BandScanAdapter(scannedDevices);
        this.adapter = bandScanAdapter;

        View footer = getLayoutInflater().inflate(R.layout.foot_band_scan, null);
        // Footer views kept as fields so other code can show or hide the scan progress.
        loadingView = (MyLoadingView) footer.findViewById(R.id.scan_loading);
        searchingText = (TextView) footer.findViewById(R.id.search_ing_text);
        bandScanAdapter.addFooterView(footer);

        rcvScanBand = ((ActivityBandScanBinding) this.getBinding()).rcvScanBand;
        rcvScanBand.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new BandScanItemClickListener(this));
        this.viewModel.scanResultList.observe(this, new BandScanObserver<>(this));
        // The discovered-device subscription is made only when the helper exists.
        RxManager rxManager = this.activityHelper;
        if (rxManager != null) {
            rxManager.subscribe2("BAND_SCAN__BLE_DEVICE", new BandDiscoveredConsumer<>(this));
        }

        // Scanning starts at once only when location is already on; otherwise the user is first
        // sent through the location dialog.
        if (!DeviceUtil.isLocationEnabled(this)) {
            this.showLocationDialog();
        } else {
            BandTypeEnum bte = BandTypeEnum.BandZhouHai;
            BandTypeEnum bte1 = BandTypeEnum.BandXinCore;
            this.startBleScan();
            SpUtils.putString(this, "type_sdk", "BandXinCore");
        }
    }

    @Override
    public void initView() {
        Toolbar toolbar = ((ActivityBandScanBinding) this.getBinding()).includeTitle.toolbar;
        String title = this.getString(R.string.fit_add_device);
        this.setupToolbar(toolbar, title);
        // Inflated without a parent; it stays detached until a scan timeout sets it as the
        // adapter's empty view.
        View view = this.getLayoutInflater().inflate(R.layout.scan_device_empty, null);
        ((TextView) view.findViewById(R.id.re_scan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                restartScan(BandScanActivity.this);
                // Clearing the empty layout hides the timeout view while the new scan runs.
                FrameLayout emptyLayout = getAdapter(BandScanActivity.this).getEmptyLayout();
                if (emptyLayout != null) {
                    emptyLayout.removeAllViews();
                }
            }
        });
        this.emptyView = view;
    }

    @Override
    public ImageView getBackButton() {
        return ((ActivityBandScanBinding) this.getBinding()).includeTitle.toolbarBack;
    }

    @Override
    public ImageView getRightButton() {
        return ((ActivityBandScanBinding) this.getBinding()).includeTitle.toolbarRight;
    }

    @Override
    public void onRightButtonClick() {
    }

    /**
     * No right button on this screen, so onRightButtonClick does nothing.
     */
    @Override
    public boolean hasRightButton() {
        return false;
    }

    public final BandScanAtyViewModel getViewModel() {
        return this.viewModel;
    }

    public final void showLocationDialog() {
        // Both buttons share one handler class: code 0 with this activity opens the settings, and
        // code 1 with the dialog dismisses it.
        final MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.location_service_title, null);
        dialog.message(R.string.location_service_reminder, null, null);
        dialog.positiveButton(R.string.ok, null, new BandScanActivity$DialogActionHandler(0, this));
        dialog.negativeButton(R.string.fit_cancel, null, new BandScanActivity$DialogActionHandler(1, dialog));
        LifecycleExtKt.lifecycleOwner(dialog, this);
        dialog.show();
    }

}
