/*
 * Fills one row per scanned WatchModel, showing the watch name and its MAC address as the model
 * holds them.
 */
package com.elvanor.afit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.hkfit.R;

import app.band.WatchModel;

import java.util.List;

public final class BandScanAdapter extends BaseQuickAdapter<WatchModel, BaseViewHolder> {

    public BandScanAdapter(List<WatchModel> datas) {
        super(R.layout.item_band_scan,datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, WatchModel item) {
        // Both fields are rewritten on each bind, replacing whatever a recycled row showed.
        viewHolder.setText(R.id.tv_band_name,item.getWatchName());
        viewHolder.setText(R.id.tv_band_macaddr,item.getMac());
    }
}
