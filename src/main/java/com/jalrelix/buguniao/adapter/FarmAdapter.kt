/*
 * Binds each FarmBean to a row that shows only the farm's name, and no other field of the bean is
 * displayed by this adapter.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.FarmBean
import com.jalrelix.buguniao.databinding.FarmItemBinding

class FarmAdapter : BaseQuickAdapter<FarmBean, BaseDataBindingHolder<FarmItemBinding>>(
        R.layout.farm_item){
    override fun convert(holder: BaseDataBindingHolder<FarmItemBinding>, item: FarmBean) {
        holder.dataBinding?.run {
            name.text = item.name
        }
    }
}
