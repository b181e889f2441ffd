/*
 * Holds references to the views of the about screen, rooted at a CoordinatorLayout: the app bar
 * include, app icon, version text and the two agreement links. Instances come only from the public
 * constructor, and getRoot hands back the coordinator layout so a host can attach it.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAboutBinding implements ViewBinding {

    /**
     * Nested binding for the included app bar, so its views are reached through this object rather
     * than looked up again.
     */
    @NonNull
    public final IncludeAppbarLayoutBinding includeTitle;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvServiceAgreement;

    @NonNull
    public final TextView appVersion;

    /**
     * Takes eight views but keeps six: appName and container are accepted and then dropped, so
     * nothing in this binding can reach them afterwards.
     */
    public ActivityAboutBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView appIcon,
                                @NonNull TextView appName, @NonNull TextView appVersion, @NonNull LinearLayout container,
                                @NonNull IncludeAppbarLayoutBinding includeTitle, @NonNull TextView tvPrivacyPolicy,
                                @NonNull TextView tvServiceAgreement) {
        this.includeTitle = includeTitle;
        this.coordinatorLayout = coordinatorLayout;
        this.appIcon = appIcon;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvServiceAgreement = tvServiceAgreement;
        this.appVersion = appVersion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
