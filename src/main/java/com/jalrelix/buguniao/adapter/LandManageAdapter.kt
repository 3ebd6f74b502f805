/*
 * Binds land plots to land_manage_item rows. Each row shows a circularly cropped map image loaded
 * from the file server, the land's name, and its crops as tags in a flow layout. Each bind builds
 * a fresh TagAdapter over item.crops, and that adapter inflates one land_crops_item TextView per
 * crop.
 */
package com.jalrelix.buguniao.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.bean.LandBean
import com.jalrelix.buguniao.databinding.LandManageItemBinding
import com.jalrelix.buguniao.network.Url
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class LandManageAdapter :
    BaseQuickAdapter<LandBean, BaseDataBindingHolder<LandManageItemBinding>>(R.layout.land_manage_item) {
    override fun convert(holder: BaseDataBindingHolder<LandManageItemBinding>, item: LandBean) {
        holder.dataBinding?.apply {
            // map is a relative path joined to Url.fileUrl, and CircleCrop clips the loaded bitmap
            // to a circle.
            Glide.with(context).load(Url.fileUrl+item.map).apply(RequestOptions
                .bitmapTransform(CircleCrop())).into(img)
            name.text = item.name
            val inflater=LayoutInflater.from(context)
            // A new TagAdapter is created on every bind, so a recycled row shows only the current
            // land's crops.
            rv.adapter=object :TagAdapter<CropsBean>(item.crops){
                override fun getView(parent: FlowLayout?, position: Int, t: CropsBean?): View {
                   return (inflater.inflate(R.layout.land_crops_item,parent,false) as TextView).apply{
                       // t is nullable in this callback, so a null crop leaves the tag's text
                       // null.
                       text=t?.name
                   }
                }
            }
        }
    }
}
