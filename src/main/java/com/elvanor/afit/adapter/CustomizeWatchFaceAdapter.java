/*
 * Lists watch faces to customise. Each row gets a title built from the face index, a checkbox for
 * the checked flag, an edit button shown only in edit state, and the face preview image.
 */
package com.elvanor.afit.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.bean.WatchFaceModel;
import com.elvanor.hkfit.R;

import java.util.List;

public final class CustomizeWatchFaceAdapter extends BaseQuickAdapter<WatchFaceModel, BaseViewHolder> {

    public CustomizeWatchFaceAdapter(List<WatchFaceModel> datas) {
        super(R.layout.item_customize_watch_face, datas);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, WatchFaceModel item) {
        // No space is inserted, so index 3 shows "Watch Face3".
        viewHolder.setText(R.id.tv_watch_face_name, "Watch Face" + item.getIndex());
        final CheckBox ckWatchFace = viewHolder.getView(R.id.cb_watch_face);
        ckWatchFace.setChecked(item.isChecked());
        viewHolder.setVisible(R.id.btn_watch_face_edit, item.isEdit());
        viewHolder.setImageResource(R.id.iv_circle_watch_face, item.getImageId());
    }
}
