package com.elvanor.afit.adapter.homeprovider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;
import com.elvanor.hkfit.R;

import org.jetbrains.annotations.NotNull;

/**
 * Item shown for adding a bound device; it has a layout but binds no data.
 */
public final class BindProvider extends BaseHomeProvider<BaseHomeFuncBean> {
    /**
     * item 布局的 id 唯一标识并在 {@link BaseProviderMultiAdapter} 内映射 item 类型。
     *
     * @return get the layout resource id for this provider
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_add_bind;
    }

    /**
     * 条目类型
     */
    @Override
    public int getItemViewType() {
        // The view type must be unique among the providers registered in one adapter, or rows get
        // the wrong layout.
        return 8;
    }

    /**
     * Using incoming {@link BaseViewHolder} to deal with your own logic.
     * This method is similar to {@link BaseQuickAdapter#convert(BaseViewHolder, Object)}
     *
     * @param helper {@link BaseViewHolder}, the holder you cached
     * @param item   current data for every position , so don't need to care about position for viewHolder
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseHomeFuncBean item) {
        // 无需绑定数据
    }
}
