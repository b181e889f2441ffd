/*
 * Shows firmware details for the band: a toolbar titled from the firmware_upgrade string, the band
 * MAC address, and the firmware version name read from preferences under
 * "band_setting_firmware_version_name". createBinding builds the view binding by hand. The back
 * and right buttons given to the base class come from the included app-bar layout. initData does
 * nothing, so everything shown is set once in initView.
 */
package com.elvanor.afit.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivityUpgradeBinding;
import com.elvanor.afit.databinding.IncludeAppbarLayoutBinding;
import com.elvanor.hkfit.R;

import app.util.AppHelper;
import app.util3.SpUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeActivity extends BaseAppBarActivity {

    @Override
    public ViewBinding createBinding() {
        // Uses the same lookup chain as the other setting screens: missingId holds the id about to
        // be looked up, so a null result names that id in the exception. include_title is bound
        // with IncludeAppbarLayoutBinding.bind, so the toolbar and its buttons come from the
        // app-bar layout.
        View view = getLayoutInflater().inflate(R.layout.activity_upgrade, null, false);
        int missingId = R.id.btn_fw_upgrade;
        Button btnFwUpgrade = (Button) view.findViewById(R.id.btn_fw_upgrade);
        if (btnFwUpgrade != null) {
            missingId = R.id.include_title;
            View includeTitleView = view.findViewById(R.id.include_title);
            if (includeTitleView != null) {
                IncludeAppbarLayoutBinding includeTitle = IncludeAppbarLayoutBinding.bind(includeTitleView);
                missingId = R.id.tv_fw_desc;
                TextView tvFwDesc = (TextView) view.findViewById(R.id.tv_fw_desc);
                if (tvFwDesc != null) {
                    missingId = R.id.tv_fw_mac_address;
                    TextView tvFwMacAddress = (TextView) view.findViewById(R.id.tv_fw_mac_address);
                    if (tvFwMacAddress != null) {
                        missingId = R.id.tv_fw_version;
                        TextView tvFwVersion = (TextView) view.findViewById(R.id.tv_fw_version);
                        if (tvFwVersion != null) {
                            // The root view is cast to CoordinatorLayout, so the layout's root
                            // must be one.
                            ActivityUpgradeBinding binding = new ActivityUpgradeBinding((CoordinatorLayout) view,
                                    btnFwUpgrade, includeTitle, tvFwDesc, tvFwMacAddress, tvFwVersion);
                            Intrinsics.checkNotNullExpressionValue(binding, "ActivityUpgradeBinding.inflate(layoutInflater)");
                            return binding;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {

    }

    @Override
    public ImageView getBackButton() {
        // Both buttons are real views from the included app bar, so whatever the base class sets
        // on them appears in the toolbar.
        ImageView imageView = ((ActivityUpgradeBinding) getBinding()).includeTitle.toolbarBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.includeTitle.toolbarBack");
        return imageView;
    }

    @Override
    public ImageView getRightButton() {
        ImageView imageView = ((ActivityUpgradeBinding) getBinding()).includeTitle.toolbarRight;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.includeTitle.toolbarRight");
        return imageView;
    }

    @Override
    public boolean hasRightButton() {
        // The right button is still returned by getRightButton, but this returns false and
        // onRightButtonClick does nothing.
        return false;
    }

    @Override
    public void onRightButtonClick() {
    }

    @Override
    public void initView() {
        Toolbar toolbar = ((ActivityUpgradeBinding) getBinding()).includeTitle.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.includeTitle.toolbar");
        String string = getString(R.string.firmware_upgrade);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.firmware_upgrade)");
        setupToolbar(toolbar, string);
        TextView textView = ((ActivityUpgradeBinding) getBinding()).tvFwMacAddress;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvFwMacAddress");
        String string2 = getString(R.string.firmware_address);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.firmware_address)");
        // The resource's placeholders are all filled from a single argument, the MAC address from
        // AppHelper. A resource that expects two arguments would make String.format throw
        // MissingFormatArgumentException.
        String format = String.format(string2, Arrays.copyOf(new Object[]{AppHelper.getBandMacAddress()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
        TextView textView2 = ((ActivityUpgradeBinding) getBinding()).tvFwVersion;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvFwVersion");
        String string3 = getString(R.string.firmware_current_version);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.firmware_current_version)");
        Object[] args = new Object[1];
        String versionName = SpUtils.getString(BaseApplication.Companion.getContext(), "band_setting_firmware_version_name");
        // Throws a NullPointerException when no version name is stored, so the label is never
        // formatted with a null value.
        Intrinsics.checkNotNullExpressionValue(versionName, "PreferencesUtils.getStri\u2026NG_FIRMWARE_VERSION_NAME)");
        args[0] = versionName;
        String format2 = String.format(string3, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
        textView2.setText(format2);
    }
}
