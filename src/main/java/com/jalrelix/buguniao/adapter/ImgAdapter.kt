/*
 * Shows picture thumbnails in img_item rows with Glide. Whether the ImgBean has an id decides both
 * the image source and whether the delete button is visible. LookFarmingAdapter uses it as the
 * nested grid of pictures for each trace entry.
 */
package com.jalrelix.buguniao.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.databinding.ImgItemBinding
import com.jalrelix.buguniao.network.Url

class ImgAdapter :BaseQuickAdapter<ImgBean, BaseDataBindingHolder<ImgItemBinding>>(R.layout.img_item){
    override fun convert(holder: BaseDataBindingHolder<ImgItemBinding>, item: ImgBean) {
        holder.dataBinding?.apply {
            // Only local (not yet uploaded) pictures can be deleted
            if (item.id==null){
                delete.visibility= View.VISIBLE
                // With a null id, path is handed to Glide as it is.
                Glide.with(context).load(item.path).into(img)
            }else{
                delete.visibility=View.GONE
                // The stored path is relative, so it is prefixed with Url.fileUrl before loading.
                Glide.with(context).load(Url.fileUrl+item.path).into(img)
            }
        }
    }
}
