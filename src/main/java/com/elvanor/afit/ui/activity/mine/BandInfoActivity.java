/*
 * Shows firmware details for the paired band: device name, firmware version and build time.
 * createBinding inflates the layout and checks nine required children before building
 * ActivityBandInfoBinding. initView sets the toolbar title and fills the fields only when a valid
 * band MAC address exists and the hkfit flavor is active. The device name comes from the band
 * function table in DBHelper and reaches the view through an RxJava chain that delivers it on the
 * main thread. Version and build time are read directly from shared preferences.
 */
package com.elvanor.afit.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivityBandInfoBinding;
import com.elvanor.afit.databinding.IncludeAppbarLayoutBinding;
import com.elvanor.afit.db.BandFunctionTable;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.hkfit.R;

import app.util.AppHelper;
import app.common.AppConfig;
import app.band.BandSettings;
import app.util3.SpUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class BandInfoActivity extends BaseAppBarActivity {
    @Override
    public ViewBinding createBinding() {
        View inflate2 = getLayoutInflater().inflate(R.layout.activity_band_info, null, false);
        // id tracks the view being checked, so the exception below names the first missing one.
        int id = R.id.build_time;
        TextView textView = (TextView) inflate2.findViewById(R.id.build_time);
        if (textView != null) {
            id = R.id.build_time_title;
            TextView textView2 = (TextView) inflate2.findViewById(R.id.build_time_title);
            if (textView2 != null) {
                id = R.id.do_not_disturb_rl;
                RelativeLayout relativeLayout = (RelativeLayout) inflate2.findViewById(R.id.do_not_disturb_rl);
                if (relativeLayout != null) {
                    id = R.id.firmware_name;
                    TextView textView3 = (TextView) inflate2.findViewById(R.id.firmware_name);
                    if (textView3 != null) {
                        id = R.id.firmware_name_title;
                        TextView textView4 = (TextView) inflate2.findViewById(R.id.firmware_name_title);
                        if (textView4 != null) {
                            id = R.id.firmware_version;
                            TextView textView5 = (TextView) inflate2.findViewById(R.id.firmware_version);
                            if (textView5 != null) {
                                id = R.id.firmware_version_title;
                                TextView textView6 = (TextView) inflate2.findViewById(R.id.firmware_version_title);
                                if (textView6 != null) {
                                    id = R.id.include_title;
                                    View findViewById = inflate2.findViewById(R.id.include_title);
                                    if (findViewById != null) {
                                        // The include is bound on its own so the toolbar and its
                                        // buttons are reachable through includeTitle.
                                        IncludeAppbarLayoutBinding appbarBinding = IncludeAppbarLayoutBinding.bind(findViewById);
                                        id = R.id.nsv_content;
                                        NestedScrollView nestedScrollView = (NestedScrollView) inflate2.findViewById(R.id.nsv_content);
                                        if (nestedScrollView != null) {
                                            ActivityBandInfoBinding activityBandInfoBinding = new ActivityBandInfoBinding((CoordinatorLayout) inflate2, textView, textView2, relativeLayout, textView3, textView4, textView5, textView6, appbarBinding, nestedScrollView);
                                            return activityBandInfoBinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only nsv_content is missing, every earlier check passes and the message
        // names R.id.nsv_content.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(id)));
    }

    @Override
    public void initView() {
        Toolbar toolbar = ((ActivityBandInfoBinding) getBinding()).includeTitle.toolbar;
        // The title is a fixed string literal rather than a string resource, so it does not change
        // with the device locale.
        setupToolbar(toolbar, "固件信息");
        String bandMacAddress = AppHelper.getBandMacAddress();
        // With no stored band address, or one that fails isValidString, every field keeps what the
        // layout gives it.
        if (AppHelper.isValidString(bandMacAddress)) {
            if (AppConfig.isHkfitFlavor()) {
                // Observable.just receives an already computed value, so getBandFunctionTable runs
                // synchronously at this point. subscribeOn(io) only moves the emission, and
                // observeOn makes accept run on the main thread, where views may be touched.
                Observable.just(DBHelper.getInstance().getBandFunctionTable(bandMacAddress)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                    @Override
                    public void accept(Object o1) {
                        BandFunctionTable table = (BandFunctionTable) o1;
                        // Inside the anonymous Consumer, the binding is reached through
                        // BandInfoActivity.this.
                        TextView firmwareName = ((ActivityBandInfoBinding) BandInfoActivity.this.getBinding()).firmwareName;
                        firmwareName.setText(table.getDeviceName());
                    }
                });
                TextView textView = ((ActivityBandInfoBinding) getBinding()).buildTime;
                BandSettings bandSettings = BandSettings.INSTANCE;
                // Build time and version come from preferences by key, not from the band, so they
                // show whatever was last stored under those keys.
                String releaseTime = SpUtils.getString(BaseApplication.Companion.getContext(), "band_setting_firmware_release_time");
                textView.setText(releaseTime);
                TextView textView2 = ((ActivityBandInfoBinding) getBinding()).firmwareVersion;
                BandSettings bandSettings2 = BandSettings.INSTANCE;
                String versionName = SpUtils.getString(BaseApplication.Companion.getContext(), "band_setting_firmware_version_name");
                textView2.setText(versionName);
            } else {
                AppConfig.isWkfitFlavor();
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public ImageView getBackButton() {
        // Back and right buttons come from the app-bar include.
        ImageView imageView = ((ActivityBandInfoBinding) getBinding()).includeTitle.toolbarBack;
        return imageView;
    }

    @Override
    public ImageView getRightButton() {
        ImageView imageView = ((ActivityBandInfoBinding) getBinding()).includeTitle.toolbarRight;
        return imageView;
    }

    @Override
    public void onRightButtonClick() {
    }

    @Override
    public boolean hasRightButton() {
        return false;
    }
}
