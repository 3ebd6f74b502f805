package com.jalrelix.buguniao.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.UserBean
import com.jalrelix.buguniao.databinding.SelectUserItemBinding

class SelectUserAdapter : BaseQuickAdapter<UserBean, BaseDataBindingHolder<SelectUserItemBinding>>(R.layout.select_user_item) {
    override fun convert(holder: BaseDataBindingHolder<SelectUserItemBinding>, item: UserBean) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            // The avatar letter falls back to text when name is null, and only its first character
            // is shown; an empty one shows no letter. The name row always shows text.
            val name = if (item.name==null)item.text else item.name
            if (!name.isNullOrEmpty()) {
                dataBinding.img.text=name[0].toString()
            } else dataBinding.img.text = ""
            dataBinding.name.text=item.text
            if (item.isSelect){
                dataBinding.select.visibility=View.VISIBLE
            }else{
                dataBinding.select.visibility=View.GONE
            }
        }
    }
}
