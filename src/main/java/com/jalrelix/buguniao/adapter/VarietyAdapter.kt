/*
 * Binds each CropsBean to a variety_item row: a circle-cropped picture from fileUrl plus pic, the
 * name, plant count, variety and day number. It then switches the row between two layouts by
 * status. Status 1 shows the transplant time with the count, day and divider views, and any other
 * status shows the end time and hides those views.
 */
package com.jalrelix.buguniao.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.databinding.VarietyItemBinding
import com.jalrelix.buguniao.network.Url

class VarietyAdapter: BaseQuickAdapter<CropsBean, BaseDataBindingHolder<VarietyItemBinding>>(R.layout.variety_item) {

    override fun convert(holder: BaseDataBindingHolder<VarietyItemBinding>, item: CropsBean) {
        val binding=holder.dataBinding

        if (binding!=null){

            Glide.with(context)
                .load(Url.fileUrl+item.pic)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.img)
            binding.name.text=item.name

            // A null num shows 0 株, so a reused row never keeps the previous item's count.
            item.num?.let {
                binding.number.text = "  ${it} 株  "
            } ?: run {
                binding.number.text = "  0 株  "
            }

            // A null breed shows 品种 : 无.
            item.breed?.let { binding.breed.text = "品种 : ${it}" }
                ?: run { binding.breed.text = "品种 : 无" }

            // The day number is always written, but it is only visible when status is 1.
            binding.days.text="第${item.dayNum}天"

            // Both branches set every view because holders are recycled. A status of null, or
            // anything other than the string 1, takes the else branch.
            if (item.status=="1"){
                binding.time.text="${item.ptime} 移栽"
                binding.number.visibility= View.VISIBLE
                binding.days.visibility=View.VISIBLE
                binding.line.visibility=View.VISIBLE
                binding.linearLayout.visibility=View.VISIBLE
            }else{
                binding.time.text="${item.etime} 结束种植"
                binding.number.visibility=View.GONE
                binding.days.visibility=View.GONE
                binding.line.visibility=View.GONE
                binding.linearLayout.visibility=View.GONE
            }
        }
    }
}
