package com.elvanor.afit.ui.activity.bind;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util.MaterialDialog;
import com.elvanor.afit.adapter.BandScanAdapter;
import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.databinding.ActivityBandScanBinding;
import com.elvanor.afit.widget.MyLoadingView;
import com.elvanor.basic.BandTypeEnum;
import com.elvanor.hkfit.R;
import app.ble.BandBleManager;
import app.band.ScanResult;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Lists nearby bands found by a BLE scan and asks for confirmation before binding one; scanning
 * needs location services turned on.
 */
public final class BandScanActivity extends BaseAppBarActivity {

    public BandScanAtyViewModel viewModel;
    public BandScanAdapter adapter;

    public MyLoadingView loadingView;
    public TextView searchingText;
    public View emptyView;


    // 扫描列表
    public List<ScanResult> scannedDevices = new ArrayList<>();
    /**
     * Request code for returning from the location settings screen opened by the location dialog.
     */
    public final int requestCode = 2;

    public BandScanActivity() {
    }

    public static final BandScanAdapter getAdapter(BandScanActivity activity) {
        return activity.adapter;
    }

    /**
     * Confirmation dialog before binding the device at the given index; OK binds it and Cancel
     * only dismisses.
     */
    public static final void showBindDialog(final BandScanActivity activity, int index) {
        final MaterialDialog dialog = new MaterialDialog(activity, null, 2);
        MaterialDialog.f(dialog, R.string.fit_prompt, null, 2);
        MaterialDialog.c(dialog, R.string.bind_dialog_content, null, null, 6);
        MaterialDialog.e(dialog, R.string.ok, null, new BindDeviceLambda(dialog, activity, index), 2);
        MaterialDialog.d(dialog, R.string.fit_cancel, null, new DismissLambda(dialog), 2);
        d.a.a.r_2.w0(dialog, activity);
        dialog.show();
    }

    public static final void restartScan(BandScanActivity activity) {
        activity.startBleScan();
    }

    public final void startBleScan() {
        BandBleManager manager = BandBleManager.getInstance();
        manager.connectionState.startScan();
        // Scans stop after 60 seconds; the empty view with its rescan action is then shown in the
        // list.
        Observable.timer(60000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {

            @Override
            public void accept(Long tick) {
                d.q.a.e.c("########## BandScanActivity Scan Timeout ############");
                BandBleManager manager = BandBleManager.getInstance();
                manager.connectionState.stopScan();
                BandScanAdapter adapter = BandScanActivity.getAdapter(BandScanActivity.this);
                View emptyView2 = BandScanActivity.this.emptyView;
                boolean insert = false;
                int oldItemCount = adapter.getItemCount();
                // Creates the empty-view container once, sized from the empty view's layout
                // params, or match_parent in both directions if it has none.
                if (adapter.mEmptyLayout == null) {
                    adapter.mEmptyLayout = new FrameLayout(emptyView2.getContext());
                    ViewGroup.LayoutParams layoutParams = emptyView2.getLayoutParams();
                    if (layoutParams != null) {
                        adapter.mEmptyLayout.setLayoutParams(new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height));
                    } else {
                        adapter.mEmptyLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    }
                    insert = true;
                } else {
                    ViewGroup.LayoutParams layoutParams2 = emptyView2.getLayoutParams();
                    if (layoutParams2 != null) {
                        ViewGroup.LayoutParams layoutParams3 = adapter.mEmptyLayout.getLayoutParams();
                        layoutParams3.width = layoutParams2.width;
                        layoutParams3.height = layoutParams2.height;
                        adapter.mEmptyLayout.setLayoutParams(layoutParams3);
                    }
                }
                // Clears the container first, because the same empty view instance is reused after
                // each timeout.
                adapter.mEmptyLayout.removeAllViews();
                adapter.mEmptyLayout.addView(emptyView2);
                adapter.b_3 = true;
                // Only a newly created container needs a notify here, and only when the empty view
                // is actually showing.
                if (insert && adapter.l()) {
                    if (adapter.getItemCount() > oldItemCount) {
                        adapter.notifyItemInserted(0);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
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
        // Coming back from location settings: scan if location is now on, otherwise ask again.
        if (requestCode == this.requestCode) {
            if (DeviceUtil.isLocationEnabled(this)) {
                BandTypeEnum bte = BandTypeEnum.BandZhouHai;
                BandTypeEnum bte1 = BandTypeEnum.BandXinCore;
                startBleScan();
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
        // The view model's list becomes the adapter's data, so changes to scanResults reach the
        // adapter through the same list.
        Object value = Objects.requireNonNull(viewModel.scanResults.getValue());
        scannedDevices = (List<ScanResult>) value;
        BandScanAdapter bandScanAdapter = new BandScanAdapter(scannedDevices);
        this.adapter = bandScanAdapter;

        View footer = getLayoutInflater().inflate(R.layout.foot_band_scan, null);
        loadingView = (MyLoadingView) footer.findViewById(R.id.scan_loading);
        searchingText = (TextView) footer.findViewById(R.id.search_ing_text);
        // The footer holds the loading spinner and "searching" text and is added below the scan
        // results.
        if (bandScanAdapter.mFooterLayout == null) {
            bandScanAdapter.mFooterLayout = new LinearLayout(footer.getContext());
            bandScanAdapter.mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            bandScanAdapter.mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
        int childCount = bandScanAdapter.mFooterLayout.getChildCount();
        bandScanAdapter.mFooterLayout.addView(footer, childCount);
        // A notify is needed only when the first footer view is added, at the position after the
        // data items; none when the empty view is showing.
        if (bandScanAdapter.mFooterLayout.getChildCount() == 1) {
            int position = bandScanAdapter.l() ? -1 : bandScanAdapter.a_4.size() + 0;
            if (position != -1) {
                bandScanAdapter.notifyItemInserted(position);
            }
        }

        rcvScanBand = ((ActivityBandScanBinding) this.getBinding()).rcvScanBand;
        rcvScanBand.setAdapter(this.adapter);
        this.adapter.h_2 = new BandScanItemClickListener(this);
        this.viewModel.scanResults.observe(this, new BandScanObserver<>(this));
        RxManager rxManager = this.activityHelper;
        // Discovered devices arrive on this channel only when the helper exists; otherwise only
        // the view-model observer adds results.
        if (rxManager != null) {
            rxManager.subscribe("BAND_SCAN__BLE_DEVICE", new BandDiscoveredConsumer<>(this));
        }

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
        // The empty view is built here, before initData creates the adapter, and it is attached
        // only when a scan times out.
        View view = this.getLayoutInflater().inflate(R.layout.scan_device_empty, null);
        ((TextView) view.findViewById(R.id.re_scan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                restartScan(BandScanActivity.this);
                // Removes the empty view so the list no longer shows it during the new scan.
                FrameLayout emptyLayout = getAdapter(BandScanActivity.this).mEmptyLayout;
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

    @Override
    public boolean hasRightButton() {
        return false;
    }

    public final BandScanAtyViewModel getViewModel() {
        return this.viewModel;
    }

    public final void showLocationDialog() {
        final MaterialDialog dialog = new MaterialDialog(this, null, 2);
        MaterialDialog.f(dialog, R.string.location_service_title, null, 2);
        MaterialDialog.c(dialog, R.string.location_service_reminder, null, null, 6);
        // OK opens the location settings for a result that onActivityResult handles; Cancel only
        // closes the dialog.
        MaterialDialog.e(dialog, R.string.ok, null, new BandScanActivity$DialogActionHandler(0, this), 2);
        MaterialDialog.d(dialog, R.string.fit_cancel, null, new BandScanActivity$DialogActionHandler(1, dialog), 2);
        d.a.a.r_2.w0(dialog, this);
        dialog.show();
    }

}
