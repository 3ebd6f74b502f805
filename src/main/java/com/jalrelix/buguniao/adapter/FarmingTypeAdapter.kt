/*
 * Fills each farming_type_item row with the t text of its CodeBean.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.CodeBean
import com.jalrelix.buguniao.databinding.FarmingTypeItemBinding

class FarmingTypeAdapter :
    BaseQuickAdapter<CodeBean, BaseDataBindingHolder<FarmingTypeItemBinding>>(R.layout.farming_type_item) {
    override fun convert(
        holder: BaseDataBindingHolder<FarmingTypeItemBinding>,
        item: CodeBean
    ) {
        // dataBinding is nullable, so when a holder has no binding, the apply block is skipped and
        // the row is left untouched.
        holder.dataBinding?.apply {
            text.text = item.t
        }
    }
}
