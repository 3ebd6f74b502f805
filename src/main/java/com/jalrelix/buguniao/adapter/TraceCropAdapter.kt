/*
 * Lists crops for tracing: each trace_crop_item row shows a circle-cropped crop picture, the crop
 * name, its land name and its ptime with a fixed suffix.
 */
package com.jalrelix.buguniao.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.databinding.TraceCropItemBinding
import com.jalrelix.buguniao.network.Url

class TraceCropAdapter : BaseQuickAdapter<CropsBean, BaseDataBindingHolder<TraceCropItemBinding>>(R.layout.trace_crop_item) {
    override fun convert(holder: BaseDataBindingHolder<TraceCropItemBinding>, item: CropsBean) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            // bitmapTransform with CircleCrop sets the only transform for this request, so the
            // picture is cropped to a circle.
            Glide.with(context).load(Url.fileUrl+item.pic)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(dataBinding.img)
            dataBinding.name.text=item.name
            dataBinding.land.text=item.landName
            // ptime is shown as stored, followed by a space and a fixed suffix, so a ptime T shows
            // as "T 种植".
            dataBinding.time.text="${item.ptime} 种植"
        }
    }
}
