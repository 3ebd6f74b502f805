/*
 * Binds ImgBean items to certificate tiles whose image, delete button and emphasis marker depend
 * on the item's position and state.
 */
package com.jalrelix.buguniao.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.databinding.CertItemBinding
import com.jalrelix.buguniao.network.Url

class CertAdapter : BaseQuickAdapter<ImgBean, BaseDataBindingHolder<CertItemBinding>>(
    R.layout.cert_item){
    override fun convert(holder: BaseDataBindingHolder<CertItemBinding>, item: ImgBean) {
        holder.dataBinding?.run {
            title.text = item.title
            // Only the first tile shows the important marker, and both branches are set so
            // recycled holders lose old state.
            if (holder.layoutPosition == 0) {
                important.visibility = View.VISIBLE
            } else {
                important.visibility = View.GONE
            }
            // Three cases choose the image: an item under edit loads its path as given, a saved
            // item with an id loads Url.fileUrl followed by its path, and an item with neither
            // shows the icon_sctp placeholder with its delete button hidden.
            if (item.isEdit) {
                del.visibility = View.VISIBLE
                Glide.with(context).load(item.path).into(img)
            } else {
                if (item.id != null) {
                    del.visibility = View.VISIBLE
                    Glide.with(context).load(Url.fileUrl + item.path).into(img)
                } else {
                    del.visibility = View.GONE
                    Glide.with(context).load(R.mipmap.icon_sctp).into(img)
                }
            }
        }
    }
}
