package com.jalrelix.buguniao.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.databinding.ImgItemBinding
import com.jalrelix.buguniao.network.Url

/**
 * Uses the same row layout as ImgAdapter, but also supports an "add picture" placeholder row that
 * cannot be deleted.
 */
class ImageAdapter :BaseQuickAdapter<ImgBean, BaseDataBindingHolder<ImgItemBinding>>(R.layout.img_item){
    override fun convert(holder:  BaseDataBindingHolder<ImgItemBinding>, item: ImgBean) {
        holder.dataBinding?.apply {
            // An empty path marks the "add picture" placeholder item
            if (item.path==""){
                delete.visibility=View.GONE
                // The placeholder always shows the bundled icon_sctp image, whatever else the item
                // holds.
                Glide.with(context).load(R.mipmap.icon_sctp).into(img)
            }else{
                delete.visibility=View.VISIBLE
                // Items without an id are local files, the rest are served from the file server
                if (item.id==null){
                    Glide.with(context).load(item.path).into(img)
                }else{
                    // The path is appended to Url.fileUrl as is, so no separator is added between
                    // them.
                    Glide.with(context).load(Url.fileUrl+item.path).into(img)
                }
            }
        }
    }
}
