/*
 * Fills a yield_statistics_item row per YieldData with a label and two weights in kilograms, and
 * hides the divider line at one row position.
 */
package com.jalrelix.buguniao.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.YieldStatisticsItemBinding
import com.jalrelix.buguniao.ui.home.YieldData

class YieldStatisticsAdapter:BaseQuickAdapter<YieldData, BaseDataBindingHolder<YieldStatisticsItemBinding>>(R.layout.yield_statistics_item) {

    override fun convert(
        holder: BaseDataBindingHolder<YieldStatisticsItemBinding>,
        item: YieldData
    ) {
        val binding=holder.dataBinding

        if (binding!=null){

            binding.name.text=item.text
            // value1 and value2 are printed as they are with 公斤 appended, so 30 gives 30公斤.
            binding.out1.text="${item.value1}公斤"
            binding.out2.text="${item.value2}公斤"

            // Only layout position 1 hides line. Both branches run because holders move between
            // positions.
            if (holder.layoutPosition==1){
                binding.line.visibility=View.GONE
            }else{
                binding.line.visibility=View.VISIBLE
            }
        }
    }
}
