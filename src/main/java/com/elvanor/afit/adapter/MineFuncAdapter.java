/*
 * Binds the "mine" screen's function rows. Each row has a title from a string resource, a
 * description text and, optionally, an icon.
 */
package com.elvanor.afit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.SettingFuncItemBean;
import com.elvanor.hkfit.R;

import java.util.List;

public final class MineFuncAdapter extends BaseQuickAdapter<SettingFuncItemBean, BaseViewHolder> {

    public MineFuncAdapter(List<SettingFuncItemBean> datas) {
        super(R.layout.layout_mine_func, datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, SettingFuncItemBean item) {
        viewHolder.setText(R.id.text_settings_title, item.getSettingTitleResId());
        viewHolder.setText(R.id.text_settings_desc, item.getSettingDesc());
        // Only a non-negative icon id is applied; with a negative one the image view is left as it
        // is.
        if (item.getSettingIconResId() >= 0) {
            viewHolder.setImageResource(R.id.iv_settings_icon, item.getSettingIconResId());
        }
    }
}
