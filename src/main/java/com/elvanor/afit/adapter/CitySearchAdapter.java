/*
 * Shows city search results, one plain string per row, with no extra formatting or state.
 */
package com.elvanor.afit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.hkfit.R;

import java.util.List;

public final class CitySearchAdapter extends BaseQuickAdapter<String , BaseViewHolder> {

    public CitySearchAdapter(List<String> datas) {
        super(R.layout.item_net_city_search, datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, String item) {
        viewHolder.setText(R.id.tv_city_search_name, item);
    }
}
