/*
 * Lists InventoryBean rows, each showing the remaining quantity, the pack text, the name and the
 * company.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.InventoryBean
import com.jalrelix.buguniao.databinding.InventoryItemBinding

class InventoryAdapter :
    BaseQuickAdapter<InventoryBean, BaseDataBindingHolder<InventoryItemBinding>>(R.layout.inventory_item) {
    override fun convert(
        holder: BaseDataBindingHolder<InventoryItemBinding>,
        item: InventoryBean
    ) {
         holder.dataBinding?.apply {
             // The text is built by concatenation, so inventory 12 becomes 剩余12 followed by the mu
             // text, with no spaces.
             number.text="剩余"+item.inventory+item.mu
             pack.text=item.pack
             name.text=item.name
             company.text=item.company
         }
    }
}
