/*
 * Binds each MaterialBean to a material_item row, showing its name and, in the factory view, its
 * company.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.MaterialBean
import com.jalrelix.buguniao.databinding.MaterialItemBinding

class MaterialAdapter :
    BaseQuickAdapter<MaterialBean, BaseDataBindingHolder<MaterialItemBinding>>(R.layout.material_item) {
    override fun convert(
        holder: BaseDataBindingHolder<MaterialItemBinding>,
        item: MaterialBean
    ) {
        // Only name and company are shown here; the wn and wu fields that FarmingMaterialAdapter
        // uses are not read.
        holder.dataBinding?.apply {
            name.text = item.name
            factory.text = item.company
        }
    }
}
