/*
 * Binds each MessageSwitchBean to one list row: its name and icon resources fill the text and
 * image views, and the switch shows the boolean stored under the bean's spKey.
 */
package com.elvanor.afit.adapter

import androidx.appcompat.widget.SwitchCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvanor.afit.base.BaseApplication
import com.elvanor.afit.bean.MessageSwitchBean
import com.elvanor.hkfit.R
import app.util3.SpUtils

class MsgSwitchFuncAdapter(data: MutableList<MessageSwitchBean>) :
    BaseQuickAdapter<MessageSwitchBean, BaseViewHolder>(
        R.layout.layout_message_switch, data
    ) {
    override fun convert(helper: BaseViewHolder, item: MessageSwitchBean) {
        helper.setText(R.id.tv_message_name, item.nameId)
        helper.setImageResource(R.id.iv_message_icon, item.iconId)
        val mSwitch = helper.getView<SwitchCompat>(R.id.switch_message_push)
        // The switch is set from the stored value every time a row is bound, so a recycled row
        // never keeps the state of the item it showed before.
        mSwitch.isChecked = SpUtils.getBoolean(BaseApplication.context, item.spKey)
    }
}
