/*
 * Renders a multi-select crop list: each row shows the crop name and a checked or unchecked icon
 * chosen by the bean's isSelect.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.databinding.SelectCropsItemBinding

class SelectCropsAdapter : BaseQuickAdapter<CropsBean, BaseDataBindingHolder<SelectCropsItemBinding>>(R.layout.select_crops_item) {
    override fun convert(holder: BaseDataBindingHolder<SelectCropsItemBinding>, item: CropsBean) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.name.text=item.name
            val select=item.isSelect
            // The icon is set on every bind, in both states, so a recycled row never keeps the
            // previous item's check mark.
            dataBinding.select.setImageResource(if (select)R.mipmap.img_dialogx_bottom_menu_material_item_multi_selection
            else R.mipmap.img_dialogx_bottom_menu_material_item_non_multi_select)
        }
    }
}
