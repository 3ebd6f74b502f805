/*
 * Displays a list of farming trace entries. Each FarmingTraceBean row shows its content, operator,
 * time and a three-column grid of its pictures through a fresh ImgAdapter. The up view is hidden
 * on the first row only.
 */
package com.jalrelix.buguniao.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.FarmingTraceBean
import com.jalrelix.buguniao.databinding.LookFarmingItemBinding

class LookFarmingAdapter :
    BaseQuickAdapter<FarmingTraceBean, BaseDataBindingHolder<LookFarmingItemBinding>>(R.layout.look_farming_item) {
    override fun convert(
        holder: BaseDataBindingHolder<LookFarmingItemBinding>,
        item: FarmingTraceBean
    ) {
        holder.dataBinding?.apply {
            content.text = item.content
            user.text = "操作人: " + item.user
            time.text = item.time
            val imgAdapter = ImgAdapter()
            // The layout manager and adapter are replaced on every bind, so a recycled row shows
            // only this entry's pictures.
            rv.layoutManager = GridLayoutManager(context, 3)
            rv.adapter = imgAdapter
            imgAdapter.setList(item.picFiles)
            // Both branches set visibility, so a recycled row that was once at position 0 shows up
            // again when it moves elsewhere.
            if (holder.layoutPosition == 0)
                up.visibility = View.GONE
            else
                up.visibility = View.VISIBLE
        }
    }
}
