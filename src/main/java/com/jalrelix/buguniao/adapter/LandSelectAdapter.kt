/*
 * Shows each land with a nested list of its crops that can be selected one by one. Every bind
 * creates a new SelectCropsAdapter with a LinearLayoutManager. Tapping a crop flips its isSelect
 * flag on the land's own CropsBean, refreshes the nested list, and then calls the listener
 * registered through setOnItemListener with the land row's position.
 */
package com.jalrelix.buguniao.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.LandBean
import com.jalrelix.buguniao.databinding.LandSelectItemBinding

class LandSelectAdapter :
    BaseQuickAdapter<LandBean, BaseDataBindingHolder<LandSelectItemBinding>>(R.layout.land_select_item) {

    override fun convert(holder: BaseDataBindingHolder<LandSelectItemBinding>, item: LandBean) {
        holder.dataBinding?.apply {
            name.text = item.name
            val cropsAdapter=SelectCropsAdapter()
            recyclerView.layoutManager=LinearLayoutManager(context)
            recyclerView.adapter=cropsAdapter
            cropsAdapter.setList(item.crops)
            // Toggle the crop's selection and report the land's position
            cropsAdapter.setOnItemClickListener { adapter, view, position ->
                item.crops!![position].isSelect = !item.crops!![position].isSelect
                // Setting the same list again redraws the crop rows, so the flipped isSelect value
                // becomes visible.
                cropsAdapter.setList(item.crops)
                // layoutPosition is read at click time, so it gives the row's current place in the
                // outer list.
                mClickListener?.invoke(holder.layoutPosition)
            }
        }
    }

    /**
     * Stays null until setOnItemListener is called; clicks before that still toggle selection but
     * report nothing.
     */
    private var mClickListener:((Int)->Unit)?=null
    fun setOnItemListener(listener: (Int) -> Unit){
       mClickListener=listener
    }

}
