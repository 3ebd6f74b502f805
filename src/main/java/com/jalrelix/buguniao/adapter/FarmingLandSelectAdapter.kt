/*
 * Binds each LandBean to a row with the plot name and the names of only those crops marked
 * isSelect.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.LandBean
import com.jalrelix.buguniao.databinding.FarmingLandSelectItemBinding

class FarmingLandSelectAdapter : BaseQuickAdapter<LandBean, BaseDataBindingHolder<FarmingLandSelectItemBinding>>(
        R.layout.farming_land_select_item){
    override fun convert(holder: BaseDataBindingHolder<FarmingLandSelectItemBinding>, item: LandBean) {
        holder.dataBinding?.run {
            name.text = "地块名称 : ${item.name}"
            var text = "种植作物 : "
            // crops must be non-null or binding throws, and the selected names are each followed
            // by two spaces, e.g. A and C selected gives "种植作物 : A  C  ".
            for (crop in item.crops!!) {
                if (crop.isSelect) {
                    text += "${crop.name}  "
                }
            }
            crops.text = text
        }
    }
}
