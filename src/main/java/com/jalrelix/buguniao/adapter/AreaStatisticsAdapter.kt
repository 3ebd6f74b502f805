/*
 * Binds each AreaData row to a name label, an area figure in 亩 and a divider line.
 */
package com.jalrelix.buguniao.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.AreaStatisticsItemBinding
import com.jalrelix.buguniao.ui.home.AreaData

class AreaStatisticsAdapter : BaseQuickAdapter<AreaData, BaseDataBindingHolder<AreaStatisticsItemBinding>>(
    R.layout.area_statistics_item){

    override fun convert(holder: BaseDataBindingHolder<AreaStatisticsItemBinding>, item: AreaData) {
        holder.dataBinding?.run {
            name.text = item.text
            // The value gets the unit appended, e.g. 12.0 shows as "12.0亩".
            area.text = "${item.value}亩"
            // Only the row at layout position 1 hides its divider, and every other position,
            // including 0, shows it. Both branches set visibility because recycled holders would
            // otherwise keep the previous row's state.
            if (holder.layoutPosition == 1) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }
        }
    }
}
