package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.UserBean
import com.jalrelix.buguniao.databinding.UserItemBinding

class UserAdapter : BaseQuickAdapter<UserBean, BaseDataBindingHolder<UserItemBinding>>(R.layout.user_item) {

    override fun convert(
        holder: BaseDataBindingHolder<UserItemBinding>,
        item: UserBean
    ) {
        val binding = holder.dataBinding

        if (binding != null) {
            // The avatar text is the first character of name. A null or empty name shows no letter.
            binding.img.text = item.name?.firstOrNull()?.let { "${it}" } ?: ""
            // The name view shows text, not name.
            binding.name.text = item.text
            }
    }
}
