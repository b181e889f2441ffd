/*
 * Shows a screen with the shared app-bar title layout whose expanded title is set from the
 * `watch_face_download` string. It returns the included back icon and history icon to the base
 * activity. `initData` obtains the view model scoped to this activity.
 */
package com.elvanor.afit.ui.activity.watchface;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.databinding.ActivityWatchFaceUploadBinding;
import com.elvanor.hkfit.R;

/**
 * 表盘上传
 */
public final class WatchFaceUploadActivity extends BaseAppBarActivity {

    @Override
    public ViewBinding createBinding() {
        // The `getBinding()` casts below depend on this returning
        // `ActivityWatchFaceUploadBinding`.
        ActivityWatchFaceUploadBinding inflate = ActivityWatchFaceUploadBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void initView() {
        applyStatusBarColor(ContextCompat.getColor(this, R.color.white_day_night));
        // Only the expanded title gets text here, and no offset listener is added to the app bar.
        setSupportActionBar(((ActivityWatchFaceUploadBinding) getBinding()).includeTitle.toolbar);
        ((ActivityWatchFaceUploadBinding) getBinding()).includeTitle.tvExpandedTitle.setText(getString(R.string.watch_face_download));
        ((ActivityWatchFaceUploadBinding) getBinding()).includeTitle.ivTitleBack.setImageResource(R.drawable.selector_title_back);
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
        ImageView imageView = ((ActivityWatchFaceUploadBinding) getBinding()).includeTitle.ivTitleBack;
        return imageView;
    }

    @Override
    public ImageView getRightButton() {
        // The history icon is returned even though `hasRightButton` is false.
        ImageView imageView = ((ActivityWatchFaceUploadBinding) getBinding()).includeTitle.ivHistory;
        return imageView;
    }

    @Override
    public void initData() {
        // Scoped to this activity through `ViewModelProvider(this)`, so repeated requests from it
        // return the same instance.
        ViewModel viewModel = new ViewModelProvider(this).get(WatchFaceAtyViewModel.class);
        WatchFaceAtyViewModel watchFaceAtyViewModel = (WatchFaceAtyViewModel) viewModel;
    }
}
