/*
 * Shows a pest list: each pest_item row gets the pest's name and, when it has pictures, the first
 * one loaded by Glide, center-cropped with rounded corners.
 */
package com.jalrelix.buguniao.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.PestBean
import com.jalrelix.buguniao.databinding.PestItemBinding
import com.jalrelix.buguniao.network.Url

class PestAdapter : BaseQuickAdapter<PestBean, BaseDataBindingHolder<PestItemBinding>>(R.layout.pest_item) {
    override fun convert(holder: BaseDataBindingHolder<PestItemBinding>, item: PestBean) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            // A null or empty picture list skips the load entirely; only index 0 is ever used.
            if (!item.picListFile.isNullOrEmpty()){
                Glide.with(context)
                    .load(Url.fileUrl+item.picListFile!![0].path)
                    .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(20)))
                    .into(dataBinding.img)
            }
            dataBinding.name.text=item.name
        }
    }
}
