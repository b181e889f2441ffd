/*
 * Loads a web page into a container view through AgentWeb. The title and URL both come from the
 * launching intent, under the keys `bundle_key_title` and `bundle_key_url`. Everything happens in
 * `initView`, and `initData` is empty. The included toolbar supplies the back and right icons to
 * the base activity.
 */
package com.elvanor.afit.ui.activity.web;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.databinding.ActivityWebBinding;
import com.elvanor.hkfit.R;
import com.just.agentweb.AgentWeb;

public final class WebActivity extends BaseAppBarActivity {

    @Override
    public ViewBinding createBinding() {
        ActivityWebBinding inflate = ActivityWebBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void initView() {
        Toolbar toolbar = ((ActivityWebBinding) getBinding()).includeToolbar.toolbar;
        // An empty string is passed here; the visible title is set on the separate `toolbarTitle`
        // view below.
        setupToolbar(toolbar, "");
        TextView textView = ((ActivityWebBinding) getBinding()).includeToolbar.toolbarTitle;
        // `getStringExtra` returns null when the extra is absent, and `setText(null)` then shows
        // an empty title.
        textView.setText(getIntent().getStringExtra("bundle_key_title"));

        ((ActivityWebBinding) getBinding()).includeToolbar.toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.black_day_night));

        // The status bar gets the same `white_day_night` color as the other app-bar screens.
        applyStatusBarColor(ContextCompat.getColor(this, R.color.white_day_night));

        String stringExtra = getIntent().getStringExtra("bundle_key_url");
        // `LayoutParams(-1, -1)` is MATCH_PARENT in both directions, so the web view fills
        // `webContainer`. `useDefaultIndicator` adds AgentWeb's loading indicator, and `go` starts
        // loading the extra's URL.
        AgentWeb.with(this).setAgentWebParent(((ActivityWebBinding) getBinding()).webContainer, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator().createAgentWeb().ready().go(stringExtra);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean hasRightButton() {
        return false;
    }

    @Override
    public void onRightButtonClick() {

    }

    @Override
    public ImageView getBackButton() {
        ImageView imageView = ((ActivityWebBinding) getBinding()).includeToolbar.toolbarBack;
        return imageView;
    }

    @Override
    public ImageView getRightButton() {
        ImageView imageView = ((ActivityWebBinding) getBinding()).includeToolbar.toolbarRight;
        return imageView;
    }
}
