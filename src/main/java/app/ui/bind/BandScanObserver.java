/*
 * Observes the scan result list and redraws the whole list through the activity's adapter on every
 * change; the new list value itself is not read.
 */
package app.ui.bind;

import androidx.lifecycle.Observer;

import app.band.WatchModel;

import com.elvanor.afit.ui.activity.bind.BandScanActivity;

import java.util.List;

public final class BandScanObserver<T> implements Observer<List<? extends WatchModel>> {
    public final BandScanActivity activity;

    public BandScanObserver(BandScanActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<? extends WatchModel> list) {
        BandScanActivity.getAdapter(this.activity).notifyDataSetChanged();
    }
}
