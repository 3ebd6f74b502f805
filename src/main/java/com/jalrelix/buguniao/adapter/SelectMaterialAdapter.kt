/*
 * Shows chosen materials: each row gives the inventory item's name and the picked amount with its
 * unit.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.InventoryBean
import com.jalrelix.buguniao.databinding.SelectMaterialItemBinding

class SelectMaterialAdapter : BaseQuickAdapter<InventoryBean, BaseDataBindingHolder<SelectMaterialItemBinding>>(R.layout.select_material_item) {
    override fun convert(holder: BaseDataBindingHolder<SelectMaterialItemBinding>, item: InventoryBean) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.name.text=item.name
            // Amount and unit are joined with no space, so selectNumber 3 with mu "kg" shows
            // "3kg".
            dataBinding.number.text="${item.selectNumber}${item.mu}"
        }
    }
}
