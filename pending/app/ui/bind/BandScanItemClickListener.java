package app.ui.bind;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvanor.afit.ui.activity.bind.BandScanActivity;

import d.b.a.a.a.o.c;

/**
 * Tapping a scan row opens the bind dialog for that row's position.
 */
public final class BandScanItemClickListener implements c {
    public final BandScanActivity activity;

    public BandScanItemClickListener(BandScanActivity activity) {
        this.activity = activity;
    }

    @Override // d.b.a.a.a.o.c
    public final void a(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BandScanActivity.showBindDialog(this.activity, position);
    }
}
