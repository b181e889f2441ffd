/*
 * Binds settings function rows from SettingFuncItemBean: a title from a string resource, a
 * description text and, when given, an icon. It differs from the mine list only in its layout.
 */
package com.elvanor.afit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.SettingFuncItemBean;
import com.elvanor.hkfit.R;

import java.util.List;

public final class SettingsFuncAdapter extends BaseQuickAdapter<SettingFuncItemBean, BaseViewHolder> {

    public SettingsFuncAdapter(List<SettingFuncItemBean> datas) {
        super(R.layout.layout_settings_func, datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, SettingFuncItemBean item) {
        viewHolder.setText(R.id.text_settings_title,item.getSettingTitleResId());
        viewHolder.setText(R.id.text_settings_desc,item.getSettingDesc());
        // A negative icon id skips this call and leaves the view's current image in place.
        if (item.getSettingIconResId() >= 0) {
            viewHolder.setImageResource(R.id.iv_settings_icon,item.getSettingIconResId());
        }
    }
}
