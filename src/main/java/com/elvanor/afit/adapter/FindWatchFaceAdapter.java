/*
 * Fills one row per FaceBean, showing only the face's id converted to text; no other field or
 * state is bound.
 */
package com.elvanor.afit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.FaceBean;
import com.elvanor.hkfit.R;

import java.util.List;

public final class FindWatchFaceAdapter extends BaseQuickAdapter<FaceBean, BaseViewHolder> {

    public FindWatchFaceAdapter(List<FaceBean> datas) {
        super(R.layout.item_find_watch_face,datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder,FaceBean item) {
        viewHolder.setText(R.id.tv_watch_face_id,String.valueOf(item.getId()));
    }
}
