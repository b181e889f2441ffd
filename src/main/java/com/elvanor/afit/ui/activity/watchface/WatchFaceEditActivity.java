/*
 * Edit screen for a watch face, with cancel and save handled by one click method. initView only
 * colours the status bar. initData fetches the activity-scoped WatchFaceAtyViewModel and attaches
 * onClick to the cancel view. The back and right buttons are new ImageViews created on each call
 * rather than views from the layout.
 */
package com.elvanor.afit.ui.activity.watchface;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.databinding.ActivityEditWatchFaceBinding;
import com.elvanor.hkfit.R;

import app.util.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WatchFaceEditActivity extends BaseAppBarActivity implements View.OnClickListener {
    @Override
    public ImageView getBackButton() {
        // A fresh ImageView is returned on every call, so the base class never receives a view
        // that is part of this layout.
        return new ImageView(this);
    }

    @Override
    public ImageView getRightButton() {
        return new ImageView(this);
    }

    @Override
    public void onRightButtonClick() {
    }

    @Override
    public boolean hasRightButton() {
        return false;
    }

    @Override
    public ViewBinding createBinding() {
        ActivityEditWatchFaceBinding inflate = ActivityEditWatchFaceBinding.inflate(getLayoutInflater());
        Intrinsics.checkExpressionValueIsNotNull(inflate, "ActivityEditWatchFaceBin\u2026g.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initView() {
        applyStatusBarColor(ContextCompat.getColor(this, R.color.white_day_night));
    }

    @Override
    public void initData() {
        // ViewModelProvider scopes the model to this activity, so the same instance, with its
        // faces LiveData, is returned after a configuration change.
        ViewModel viewModel = new ViewModelProvider(this).get(WatchFaceAtyViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this).\u2026AtyViewModel::class.java)");
        WatchFaceAtyViewModel faceModel = (WatchFaceAtyViewModel) viewModel;
        ((ActivityEditWatchFaceBinding) getBinding()).tvEditWatchFaceCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null view or an unknown id does nothing. Cancel goes back, and save only passes "save"
        // to AppHelper.showToast.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        // The cancel id is checked first. Any id other than cancel or save reaches the final
        // return and does nothing.
        if (id == null || id.intValue() != R.id.tv_edit_watch_face_cancel) {
            if (id != null && id.intValue() == R.id.tv_edit_watch_face_save) {
                AppHelper.showToast("save");
                return;
            }
            return;
        }
        // Cancel takes the same path as the system back key, so any back handling in the base
        // class also runs here.
        onBackPressed();
    }
}
