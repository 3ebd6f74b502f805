/*
 * Binds each MaterialBean to a farming_material_itme row through data binding, showing the
 * material's name and a quantity text built from two of its fields.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.MaterialBean
import com.jalrelix.buguniao.databinding.FarmingMaterialItmeBinding

class FarmingMaterialAdapter :
    BaseQuickAdapter<MaterialBean, BaseDataBindingHolder<FarmingMaterialItmeBinding>>(R.layout.farming_material_itme) {
    override fun convert(
        holder: BaseDataBindingHolder<FarmingMaterialItmeBinding>,
        item: MaterialBean
    ) {
        holder.dataBinding?.apply {
            name.text = item.name
            // The values of wn and wu are joined into one string with no separator between them.
            number.text = item.wn+item.wu
        }
    }
}
