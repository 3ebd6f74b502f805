/*
 * Turns each TraceBean into a trace_list_item row. BaseQuickAdapter calls convert for each row it
 * shows, and convert loads the picture and writes the planting time, name, variety and creation
 * date into the data-bound views. It then shows or hides the check view by status. Nothing is
 * written when the holder has no binding.
 */
package com.jalrelix.buguniao.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.TraceBean
import com.jalrelix.buguniao.databinding.TraceListItemBinding
import com.jalrelix.buguniao.network.Url

class TraceListAdapter: BaseQuickAdapter<TraceBean, BaseDataBindingHolder<TraceListItemBinding>>(R.layout.trace_list_item) {

    override fun convert(
        holder: BaseDataBindingHolder<TraceListItemBinding>,
        item: TraceBean
    ) {
        val binding=holder.dataBinding

        if (binding!=null){
            // The image URL is fileUrl with pic appended directly, and CircleCrop draws the
            // picture as a circle.
            Glide.with(context)
                .load(Url.fileUrl+ item.pic)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.img)

            binding.ptime.text=item.plantTime+"  种植"
            binding.name.text=item.name
            // A null rank shows 无 instead of leaving the field blank.
            binding.rank.text =  "品种: "+(item.rank?:"无")

            // Keeps only the first ten characters of ctime, so a non-null value must be at least
            // that long or substring throws; a null one shows nothing.
            binding.ctime.text=item.ctime?.let { it.substring(0,10)+"  创建" }

            // Both branches set visibility because holders are reused. Status 1 hides check, and
            // every other status, null included, shows it.
            if (item.status=="1"){
                binding.check.visibility= View.GONE
            }else{
                binding.check.visibility= View.VISIBLE
            }

        }
    }
}
