/*
 * Binds each CropsBean to a single text view showing the crop's name, so a RecyclerView using it
 * lists crop names one per row.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.databinding.CropsNameItemBinding

class CropsNameAdapter : BaseQuickAdapter<CropsBean, BaseDataBindingHolder<CropsNameItemBinding>>(
    R.layout.crops_name_item){
    override fun convert(holder: BaseDataBindingHolder<CropsNameItemBinding>, item: CropsBean) {
        holder.dataBinding?.run {
            name.text = item.name
        }
    }
}
