/*
 * Fills one use_material_item row per InventoryBean with remaining stock and unit, pack size, name
 * and company, and writes nothing when the holder has no data binding.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.InventoryBean
import com.jalrelix.buguniao.databinding.UseMaterialItemBinding

class UseMaterialAdapter: BaseQuickAdapter<InventoryBean, BaseDataBindingHolder<UseMaterialItemBinding>>(R.layout.use_material_item) {

    override fun convert(holder: BaseDataBindingHolder<UseMaterialItemBinding>, item: InventoryBean) {
        val binding=holder.dataBinding

        if(binding!=null){
            // Stock and unit are joined by a space, so inventory 12 with unit kg reads 剩余: 12 kg.
            binding.inventory.text="剩余: ${item.inventory} ${item.mu}"
            binding.pack.text="规格: ${item.pack}"
            binding.name.text=item.name
            binding.content.text=item.company
        }

    }
}
