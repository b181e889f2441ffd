/*
 * Binds contact rows grouped under letter headers. Each row shows a title and a label on two
 * lines, plus a checkbox that mirrors the item's checked flag.
 */
package com.elvanor.afit.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.hkfit.R;

import app.chart.sort.IndexItem;
import app.ui.switches.SwitchCheckListener;

import java.util.List;

public final class ContactsSortAdapter extends BaseQuickAdapter<IndexItem, BaseViewHolder> {

    public ContactsSortAdapter(List<IndexItem> datas) {
        super(R.layout.item_contacts_sort, datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, IndexItem item) {
        // When the hidden flag is true the header is shown with the group letter; otherwise it is
        // removed from the layout.
        if (item.hidden) {
            viewHolder.setVisible(R.id.ll_sort, true);
            viewHolder.setText(R.id.tv_letter, item.group);
        } else {
            viewHolder.setGone(R.id.ll_sort, true);
        }
        viewHolder.setText(R.id.tv_content, item.title + "\n" + item.label);

        final CheckBox cbSelected = viewHolder.getView(R.id.cb_selected);
        // The old listener is detached first, so setting the box for this item cannot fire the
        // listener attached while the view held an earlier item.
        cbSelected.setOnCheckedChangeListener(null);
        cbSelected.setChecked(item.checked);
        cbSelected.setOnCheckedChangeListener(new SwitchCheckListener(item));
    }
}
