/*
 * Click listener for the watch face list. It ignores the adapter, the clicked view and the
 * position, so every item opens WatchFaceUploadActivity the same way, with no extras in the
 * Intent.
 */
package app.watchface.dialog;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvanor.afit.ui.activity.watchface.WatchFaceFindActivity;
import com.elvanor.afit.ui.activity.watchface.WatchFaceUploadActivity;

/**
 * Opens the watch face upload screen when a list item is clicked.
 */
public final class WatchFaceItemClickListener implements OnItemClickListener {
    public final WatchFaceFindActivity activity;

    public WatchFaceItemClickListener(WatchFaceFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        activity.startActivity(new Intent(activity, WatchFaceUploadActivity.class));
    }
}
