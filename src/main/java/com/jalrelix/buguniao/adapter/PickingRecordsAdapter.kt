/*
 * Renders picking records: each row shows the crop's circle-cropped picture from Url.fileUrl plus
 * cropPic, its name, the pick time and the picked amount.
 */
package com.jalrelix.buguniao.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.PickBean
import com.jalrelix.buguniao.databinding.PickingRecordsItemBinding
import com.jalrelix.buguniao.network.Url

class PickingRecordsAdapter : BaseQuickAdapter<PickBean, BaseDataBindingHolder<PickingRecordsItemBinding>>(R.layout.picking_records_item) {
    override fun convert(holder: BaseDataBindingHolder<PickingRecordsItemBinding>, item: PickBean) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            Glide.with(context).load(Url.fileUrl+item.cropPic)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(dataBinding.img)
            dataBinding.name.text=item.cropName
            // ptime is shown as stored; no date formatting is done here.
            dataBinding.time.text=item.ptime
            // The amount gets a fixed unit suffix with no space, so num 12.5 shows as 12.5公斤.
            dataBinding.pic.text="${item.num}公斤"
        }
    }
}
