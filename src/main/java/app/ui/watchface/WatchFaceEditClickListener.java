/*
 * Handles child-view clicks in the watch face list. For the edit button only, it navigates from
 * the watch face screen to the edit screen through the fragment's navigation graph.
 */
package app.ui.watchface;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elvanor.afit.ui.fragment.watchface.WatchFaceFragment;
import com.elvanor.hkfit.R;

/**
 * Watch face edit button click listener.
 * Navigates to the watch face edit screen when clicked.
 */
public final class WatchFaceEditClickListener implements OnItemChildClickListener {

    public final WatchFaceFragment fragment;

    public WatchFaceEditClickListener(WatchFaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Other child views fall through with no action. The position is not used, so every item's
        // edit button leads to the same destination.
        if (view.getId() == R.id.btn_watch_face_edit) {
            NavController navController = FragmentKt.findNavController(fragment);
            navController.navigate(R.id.action_watchFace_to_watchFaceEditActivity);       // 这里跳到下一个页面
        }
    }
}
