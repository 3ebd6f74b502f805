/*
 * Draws tab rows from CodeBean items: the one with isSelect gets a white background and a visible
 * indicator, the others the app background colour.
 */
package com.jalrelix.buguniao.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.CodeBean
import com.jalrelix.buguniao.databinding.PestTabItemBinding

class PestTabAdapter : BaseQuickAdapter<CodeBean, BaseDataBindingHolder<PestTabItemBinding>>(R.layout.pest_tab_item) {
    override fun convert(holder: BaseDataBindingHolder<PestTabItemBinding>, item: CodeBean) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.name.text=item.t
            // Both branches set background and indicator, since a recycled holder keeps whatever
            // the previous item left.
            if (item.isSelect){
                dataBinding.linearLayout.setBackgroundResource(R.color.white)
                dataBinding.view.visibility=View.VISIBLE
            }else{
                dataBinding.linearLayout.setBackgroundResource(R.color.app_bg)
                // INVISIBLE rather than GONE keeps the indicator's space, so tab sizes stay the
                // same when the selection moves.
                dataBinding.view.visibility=View.INVISIBLE
            }
        }
    }
}
