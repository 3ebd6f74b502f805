/*
 * Lists InOutData statistics rows. Each row shows the label text, value1 in the in column and
 * value2 in the out column, and shows or hides a divider line by position.
 */
package com.jalrelix.buguniao.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.MaterialStatisticsItemBinding
import com.jalrelix.buguniao.ui.home.InOutData

class MaterialStatisticsAdapter :
    BaseQuickAdapter<InOutData, BaseDataBindingHolder<MaterialStatisticsItemBinding>>(R.layout.material_statistics_item) {

    override fun convert(
        holder: BaseDataBindingHolder<MaterialStatisticsItemBinding>,
        item: InOutData
    ) {
        holder.dataBinding?.apply {
            name.text = item.text
            // Both values get a kilogram suffix, so 8.0 is shown as 8.0公斤.
            `in`.text = "${item.value1}公斤"
            out.text = "${item.value2}公斤"
            // Only layout position 1 hides line; every other row, position 0 included, shows it.
            // The else branch resets recycled rows.
            if (holder.layoutPosition == 1) line.visibility = View.GONE
            else line.visibility = View.VISIBLE
        }
    }
}
