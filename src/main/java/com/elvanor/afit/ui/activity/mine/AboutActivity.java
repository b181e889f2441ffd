/*
 * Shows the app's About screen: a toolbar titled from a string resource, the installed version
 * name, and two text links that open the privacy policy and service agreement in WebActivity.
 * createBinding inflates the layout and checks each required child by hand before building
 * ActivityAboutBinding. initView then reads that binding through getBinding(), fills the views and
 * attaches listeners. The back and right buttons come from the shared app-bar include, and the
 * right button is reported as absent.
 */
package com.elvanor.afit.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivityAboutBinding;
import com.elvanor.afit.databinding.IncludeAppbarLayoutBinding;
import com.elvanor.hkfit.R;

import app.util3.OnViewClickListener;

public final class AboutActivity extends BaseAppBarActivity {
    @Override
    public ViewBinding createBinding() {
        // Inflated with a null parent and attachToRoot false; the root is cast to
        // CoordinatorLayout below and becomes the binding's root view.
        View inflate2 = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception at the end names that view.
        int id = R.id.app_icon;
        ImageView imageView = (ImageView) inflate2.findViewById(R.id.app_icon);
        if (imageView != null) {
            id = R.id.app_name;
            TextView textView = (TextView) inflate2.findViewById(R.id.app_name);
            if (textView != null) {
                id = R.id.app_version;
                TextView textView2 = (TextView) inflate2.findViewById(R.id.app_version);
                if (textView2 != null) {
                    id = R.id.container;
                    LinearLayout linearLayout = (LinearLayout) inflate2.findViewById(R.id.container);
                    if (linearLayout != null) {
                        id = R.id.include_title;
                        View findViewById = inflate2.findViewById(R.id.include_title);
                        if (findViewById != null) {
                            // The include's root is bound separately so the toolbar, back and
                            // right views are reached through includeTitle.
                            IncludeAppbarLayoutBinding appbarBinding = IncludeAppbarLayoutBinding.bind(findViewById);
                            id = R.id.tv_privacy_policy;
                            TextView textView3 = (TextView) inflate2.findViewById(R.id.tv_privacy_policy);
                            if (textView3 != null) {
                                id = R.id.tv_service_agreement;
                                TextView textView4 = (TextView) inflate2.findViewById(R.id.tv_service_agreement);
                                if (textView4 != null) {
                                    ActivityAboutBinding activityAboutBinding = new ActivityAboutBinding((CoordinatorLayout) inflate2, imageView, textView, textView2, linearLayout, appbarBinding, textView3, textView4);
                                    return activityAboutBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven required views is missing; for example, if
        // tv_privacy_policy is absent, id is R.id.tv_privacy_policy and the message carries its
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(id)));
    }

    @Override
    public void initView() {
        Toolbar toolbar = ((ActivityAboutBinding) getBinding()).includeTitle.toolbar;
        String string = getString(R.string.fit_about);
        setupToolbar(toolbar, string);
        TextView textView = ((ActivityAboutBinding) getBinding()).appVersion;
        String str = null;
        try {
            // Looks up this app's own package with flags 0; if the lookup throws, str stays null
            // and setText(null) leaves the version field empty.
            str = BaseApplication.Companion.getContext().getPackageManager().getPackageInfo(BaseApplication.Companion.getContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The two links share LinkClickListener, with index 0 for the policy and 1 for the
        // agreement, and pass this activity as the owner that the listener casts back to
        // AboutActivity.
        textView.setText(str);
        ((ActivityAboutBinding) getBinding()).tvPrivacyPolicy.setOnClickListener(new LinkClickListener(0, this));
        ((ActivityAboutBinding) getBinding()).tvServiceAgreement.setOnClickListener(new LinkClickListener(1, this));
        ((ActivityAboutBinding) getBinding()).appIcon.setOnClickListener(new OnViewClickListener() {});
    }

    @Override
    public void initData() {
    }

    @Override
    public ImageView getBackButton() {
        // Back and right buttons live in the app-bar include, not in the activity layout itself.
        ImageView imageView = ((ActivityAboutBinding) getBinding()).includeTitle.toolbarBack;
        return imageView;
    }

    @Override
    public ImageView getRightButton() {
        ImageView imageView = ((ActivityAboutBinding) getBinding()).includeTitle.toolbarRight;
        return imageView;
    }

    @Override
    public void onRightButtonClick() {
    }

    @Override
    public boolean hasRightButton() {
        // Returning false matches the empty onRightButtonClick above.
        return false;
    }
}
