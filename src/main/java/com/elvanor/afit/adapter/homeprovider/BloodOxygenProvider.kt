/*
 * Renders the home card for a blood oxygen reading: a fixed title, unit and normal-range text,
 * then the number, its formatted time and a BoDisplayView gauge driven by the same value. The
 * provider answers to view type 5, and its items must be HomeBloodOxygenBean instances.
 */
package com.elvanor.afit.adapter.homeprovider

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvanor.afit.bean.home.BaseHomeFuncBean
import com.elvanor.afit.bean.home.HomeBloodOxygenBean
import com.elvanor.afit.widget.view.BoDisplayView
import com.elvanor.hkfit.R
import app.util.AppHelper

class BloodOxygenProvider : BaseHomeProvider<BaseHomeFuncBean>() {
    override val itemViewType: Int
        get() = 5
    override val layoutId: Int
        get() = R.layout.item_band_blood_oxygen

    override fun convert(helper: BaseViewHolder, item: BaseHomeFuncBean) {
        helper.setText(R.id.tv_home_item_title, context.getString(R.string.fit_blood_og_saturation_statistics))
            .setText(R.id.tv_home_item_unit, "%")
            .setText(R.id.tv_home_item_desc, context.getString(R.string.blood_oxygen_normal_range))
        //设置数字颜色
        helper.setTextColor(R.id.tv_home_item_num, ContextCompat.getColor(context, R.color.color_blood_oxygen))
        // The cast throws ClassCastException for any other BaseHomeFuncBean subtype.
        val bloodOxygenBean: HomeBloodOxygenBean = item as HomeBloodOxygenBean
        helper.setText(R.id.tv_home_item_num, bloodOxygenBean.num.toString())
            .setText(
                R.id.tv_home_item_time,
                formatDate(context.getString(R.string.time_all_format_12), AppHelper.parseDateTime(bloodOxygenBean.dateStr))
            )
        val boView: BoDisplayView = helper.getView(R.id.bo_display_view)
        // The gauge receives the reading minus 80, so a saturation of 97 is passed as 17.
        boView.setBo(bloodOxygenBean.num - 80)
        val boArray: IntArray = context.resources.getIntArray(R.array.bo_array)
        val strBoArray: MutableList<String> = ArrayList()
        // The bottom labels are the integers of the bo_array resource turned into strings, in
        // resource order.
        for (i in boArray) {
            strBoArray.add(i.toString())
        }
        boView.setBottomText(strBoArray.toTypedArray())
        boView.setBottomTextColor(R.color.color_blood_oxygen)
        boView.setProgressDrawable(R.drawable.progressbar_bo_blue)
    }
}
