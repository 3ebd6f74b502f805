/*
 * Fills each message_item row by copying the bean's content into its content view.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.MessageBean
import com.jalrelix.buguniao.databinding.MessageItemBinding

class MessageAdapter : BaseQuickAdapter<MessageBean, BaseDataBindingHolder<MessageItemBinding>>(R.layout.message_item) {
    override fun convert(holder: BaseDataBindingHolder<MessageItemBinding>, item: MessageBean) {
        val dataBinding = holder.dataBinding
        // The binding is nullable on this holder type; when it is null the row is left unchanged.
        if (dataBinding != null) {
           dataBinding.content.text=item.content
        }
    }
}
