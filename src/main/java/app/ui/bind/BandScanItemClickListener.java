/*
 * Forwards a tap on a scan result row to BandScanActivity.showBindDialog; the adapter and the
 * clicked view are ignored, so the row position alone picks the device to bind.
 */
package app.ui.bind;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvanor.afit.ui.activity.bind.BandScanActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class BandScanItemClickListener implements OnItemClickListener {
    public final BandScanActivity activity;

    public BandScanItemClickListener(BandScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BandScanActivity.showBindDialog(this.activity, position);
    }
}
