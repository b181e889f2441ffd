/*
 * Shows the watch face screen. It inflates its view binding, colours the status bar and sets the
 * toolbar title from R.string.watch_face. There is no right button and no data loading. The back
 * and right buttons come from the title bar included in the layout, as on the custom dial screen.
 */
package com.elvanor.afit.ui.activity.watchface;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.databinding.ActivityBandWatchFaceBinding;
import com.elvanor.hkfit.R;

import kotlin.jvm.internal.Intrinsics;

public final class WatchFaceActivity extends BaseAppBarActivity {
    @Override
    public ImageView getBackButton() {
        ImageView imageView = ((ActivityBandWatchFaceBinding) getBinding()).includeTitle.toolbarBack;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.includeTitle.toolbarBack");
        return imageView;
    }

    @Override
    public ImageView getRightButton() {
        ImageView imageView = ((ActivityBandWatchFaceBinding) getBinding()).includeTitle.toolbarRight;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.includeTitle.toolbarRight");
        return imageView;
    }

    @Override
    public void onRightButtonClick() {
    }

    @Override
    public boolean hasRightButton() {
        // Returning false tells the base class there is no right action, so the empty
        // onRightButtonClick above has nothing to handle.
        return false;
    }

    @Override
    public ViewBinding createBinding() {
        ActivityBandWatchFaceBinding inflate = ActivityBandWatchFaceBinding.inflate(getLayoutInflater());
        Intrinsics.checkExpressionValueIsNotNull(inflate, "ActivityBandWatchFaceBin\u2026g.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initView() {
        // The status bar uses the same white_day_night colour as the custom dial and edit screens.
        applyStatusBarColor(ContextCompat.getColor(this, R.color.white_day_night));
        Toolbar toolbar = ((ActivityBandWatchFaceBinding) getBinding()).includeTitle.toolbar;
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "binding.includeTitle.toolbar");
        String string = getString(R.string.watch_face);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.watch_face)");
        setupToolbar(toolbar, string);
    }

    /**
     * initData does nothing, so the only setup is what initView does: the toolbar and the status
     * bar colour.
     */
    @Override
    public void initData() {
    }
}
