/*
 * Binds crop rows: each pest_crop_item shows the crop's name and its picture, fetched by Glide
 * from Url.fileUrl plus the bean's pic and cropped to a circle.
 */
package com.jalrelix.buguniao.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.PestCropBean
import com.jalrelix.buguniao.databinding.PestCropItemBinding
import com.jalrelix.buguniao.network.Url

class PestCropAdapter : BaseQuickAdapter<PestCropBean, BaseDataBindingHolder<PestCropItemBinding>>(R.layout.pest_crop_item) {
    override fun convert(holder: BaseDataBindingHolder<PestCropItemBinding>, item: PestCropBean) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            // The URL is plain string concatenation with no separator added, so pic is appended
            // exactly as stored.
            Glide.with(context).load(Url.fileUrl+item.pic)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(dataBinding.img)
            dataBinding.name.setText(item.name)
        }
    }
}
