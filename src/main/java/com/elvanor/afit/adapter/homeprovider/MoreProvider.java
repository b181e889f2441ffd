/*
 * Supplies the "more" row under view type 9. Its layout is static, so convert binds nothing from
 * the item.
 */
package com.elvanor.afit.adapter.homeprovider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;
import com.elvanor.hkfit.R;

/**
 * 更多
 */
public final class MoreProvider extends BaseHomeProvider<BaseHomeFuncBean> {
    @Override
    public int getItemViewType() {
        return 9;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_more_text;
    }


    @Override
    public void convert(BaseViewHolder helper, BaseHomeFuncBean item) {

    }

}
