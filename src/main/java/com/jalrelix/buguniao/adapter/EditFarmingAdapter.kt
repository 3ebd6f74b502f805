/*
 * Binds FarmingBean records to editable rows that show a selection tick, the operation name, the
 * operator, the start time and a three-column photo grid.
 */
package com.jalrelix.buguniao.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.FarmingBean
import com.jalrelix.buguniao.databinding.EditFarmingItemBinding

class EditFarmingAdapter : BaseQuickAdapter<FarmingBean, BaseDataBindingHolder<EditFarmingItemBinding>>(
        R.layout.edit_farming_item){
    override fun convert(holder: BaseDataBindingHolder<EditFarmingItemBinding>, item: FarmingBean) {
        holder.dataBinding?.run {
            // The tick reflects isSelect at bind time, so a change to the flag shows only after
            // this row is bound again.
            Glide.with(context).load(
                    if (item.isSelect) R.mipmap.icon_select_true
                    else R.mipmap.icon_select_false
            ).into(select)
            name.text = item.itemName
            user.text = "操作人: ${item.userName}"
            time.text = item.stime
            // A new ImgAdapter and GridLayoutManager are made on every bind, so a recycled row's
            // grid holds only this item's photos.
            val adapter = ImgAdapter()
            rv.layoutManager = GridLayoutManager(context,3)
            rv.adapter = adapter
            adapter.setList(item.picFiles)
        }
    }
}
