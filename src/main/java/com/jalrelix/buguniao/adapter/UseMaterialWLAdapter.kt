/*
 * Binds each InventoryBean to a use_material_wl_item row that shows the name, the stock with its
 * unit and a selected count.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.InventoryBean
import com.jalrelix.buguniao.databinding.UseMaterialWlItemBinding

class UseMaterialWLAdapter: BaseQuickAdapter<InventoryBean, BaseDataBindingHolder<UseMaterialWlItemBinding>>(R.layout.use_material_wl_item) {

    override fun convert(holder: BaseDataBindingHolder<UseMaterialWlItemBinding>, item: InventoryBean) {

        val binding=holder.dataBinding

        if (binding!=null){
            binding.name.text=item.name.toString()
            // The unit follows the stock with no space, so 12 and kg give 库存 : 12kg.
            binding.inventory.text="库存 : ${item.inventory}${item.mu}"
            // The count is read from the bean on every bind, so a reused row shows that bean's
            // current selectNumber.
            binding.number.text=item.selectNumber.toString()
        }
    }
}
