/*
 * Shows a two-column grid of watch faces under a collapsing app bar. `initView` makes the included
 * toolbar the action bar and hooks both title views to the app bar's scroll offset. `initData`
 * gets the activity-scoped view model and fills its `faces` LiveData with fifty identical
 * `FaceBean` entries. It then reads that list back, keeps it in `watchFaceList` and hands it to a
 * `FindWatchFaceAdapter`. Item taps go to a `WatchFaceItemClickListener` built with this activity.
 */
package com.elvanor.afit.ui.activity.watchface;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvanor.afit.adapter.FindWatchFaceAdapter;
import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.bean.FaceBean;
import com.elvanor.afit.databinding.ActivityFindWatchFaceBinding;
import com.elvanor.hkfit.R;

import app.watchface.dialog.WatchFaceItemClickListener;
import app.util3.AppBarHelper;

import java.util.ArrayList;
import java.util.List;

public final class WatchFaceFindActivity extends BaseAppBarActivity {
    /**
     * Set in `initData`, so it stays null until that method has run.
     */
    public WatchFaceAtyViewModel viewModel;
    /**
     * The list read back from `viewModel.faces`, which is the same object passed to the adapter.
     */
    public List<FaceBean> watchFaceList;

    @Override
    public ViewBinding createBinding() {
        // Each `getBinding()` cast to `ActivityFindWatchFaceBinding` in this class relies on this
        // method returning that type.
        ActivityFindWatchFaceBinding inflate = ActivityFindWatchFaceBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void initView() {
        applyStatusBarColor(ContextCompat.getColor(this, R.color.white_day_night));
        setSupportActionBar(((ActivityFindWatchFaceBinding) getBinding()).includeTitle.toolbar);
        AppBarHelper appBarHelper = new AppBarHelper(((ActivityFindWatchFaceBinding) getBinding()).includeTitle.appBarLayout);
        TextView tvTitle = ((ActivityFindWatchFaceBinding) getBinding()).includeTitle.tvTitle;
        TextView tvExpandedTitle = ((ActivityFindWatchFaceBinding) getBinding()).includeTitle.tvExpandedTitle;
        // `ToolbarFadeListener` is an inner class of `AppBarHelper`, hence `appBarHelper.new`. It
        // gets the expanded and collapsed title views and is called as the app bar's vertical
        // offset changes. The next two lines give both views the same text.
        appBarHelper.appBarLayout.addOnOffsetChangedListener(appBarHelper.new ToolbarFadeListener(tvExpandedTitle, tvTitle));
        ((ActivityFindWatchFaceBinding) getBinding()).includeTitle.tvExpandedTitle.setText(getString(R.string.find_watch_face));
        ((ActivityFindWatchFaceBinding) getBinding()).includeTitle.tvTitle.setText(getString(R.string.find_watch_face));
        ((ActivityFindWatchFaceBinding) getBinding()).includeTitle.ivTitleBack.setImageResource(R.drawable.selector_title_back);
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
        ImageView imageView = ((ActivityFindWatchFaceBinding) getBinding()).includeTitle.ivTitleBack;
        return imageView;
    }

    @Override
    public ImageView getRightButton() {
        // Returns the history icon even though `hasRightButton` reports false for this screen.
        ImageView imageView = ((ActivityFindWatchFaceBinding) getBinding()).includeTitle.ivHistory;
        return imageView;
    }

    @Override
    public void initData() {
        // `ViewModelProvider(this)` scopes the instance to this activity, so the same view model
        // is returned across configuration changes.
        ViewModel viewModel = new ViewModelProvider(this).get(WatchFaceAtyViewModel.class);
        this.viewModel = (WatchFaceAtyViewModel) viewModel;
        RecyclerView rcvWatchFace = ((ActivityFindWatchFaceBinding) getBinding()).rcvWatchFace;
        // A span count of 2 lays the items out in two columns.
        rcvWatchFace.setLayoutManager(new GridLayoutManager(this, 2));
        WatchFaceAtyViewModel watchFaceAtyViewModel = this.viewModel;
        ArrayList<FaceBean> arrayList = new ArrayList<>();
        int i = 1;
        // The loop runs for i = 1 through 50 inclusive, adding fifty entries that are all built
        // with "1" and 878.
        while (i <= 50) {
            FaceBean faceBean2 = new FaceBean("1", 878);
            arrayList.add(faceBean2);
            i++;
        }
        // `setValue` updates synchronously on the main thread, so the `getValue` just below
        // returns this same list.
        watchFaceAtyViewModel.faces.setValue(arrayList);
        WatchFaceAtyViewModel watchFaceAtyViewModel2 = this.viewModel;
        Object value = watchFaceAtyViewModel2.faces.getValue();
        // Unchecked cast, since `getValue` was read into an `Object`.
        List<FaceBean> value2 = (List) value;
        this.watchFaceList = value2;
        FindWatchFaceAdapter findWatchFaceAdapter = new FindWatchFaceAdapter(value2);
        RecyclerView rcvWatchFace2 = ((ActivityFindWatchFaceBinding) getBinding()).rcvWatchFace;
        // The click listener is attached to this adapter on the next statement.
        rcvWatchFace2.setAdapter(findWatchFaceAdapter);

        /**
         * adapter 添加监听
         */
        findWatchFaceAdapter.setOnItemClickListener(new WatchFaceItemClickListener(this));
    }
}
