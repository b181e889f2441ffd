package com.elvanor.afit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.hkfit.R;

import app.band.ScanResult;

import java.util.List;

/**
 * One row per scan result, listed in the order of the list passed in.
 */
public final class BandScanAdapter extends BaseQuickAdapter<ScanResult, BaseViewHolder> {

    public BandScanAdapter(List<ScanResult> datas) {
        super(R.layout.item_band_scan,datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, ScanResult item) {
        // Name and MAC address are shown exactly as the scan result holds them, with no
        // formatting.
        viewHolder.setText(R.id.tv_band_name,item.name);
        viewHolder.setText(R.id.tv_band_macaddr,item.macAddress);
    }
}
