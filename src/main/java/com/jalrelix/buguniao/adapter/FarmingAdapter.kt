/*
 * Binds FarmingBean records to farming-log cards that show the operation type, the end time,
 * either the operator or the plot, the crops, a list of materials and a photo grid. A click on a
 * photo is passed out through the callback set by setOnItemListener as the card position and the
 * photo position.
 */
package com.jalrelix.buguniao.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.FarmingBean
import com.jalrelix.buguniao.databinding.FarmingItemBinding

class FarmingAdapter : BaseQuickAdapter<FarmingBean, BaseDataBindingHolder<FarmingItemBinding>>(
        R.layout.farming_item){

    /**
     * Null until setOnItemListener is called, and photo clicks before then do nothing.
     */
    private var mClickListener: ((positionFarm: Int, positionImg: Int) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<FarmingItemBinding>, item: FarmingBean) {
        holder.dataBinding?.run {
            type.text = item.itemName
            time.text = item.etime
            // landOrUser chooses what the card shows: true shows the operator with icon_syrs, and
            // false shows the plot name with icon_dk.
            if (item.landOrUser) {
                img.setImageResource(R.mipmap.icon_syrs)
                land.text = "操作人 : ${item.userName}"
            } else {
                img.setImageResource(R.mipmap.icon_dk)
                land.text = "地快名称 : ${item.landName}"
            }
            // cropName is split on commas, so "rice,wheat" becomes "种植作物 : rice wheat".
            val nameList = item.cropName?.split(",")
            if (nameList != null) {
                var title = "种植作物 :"
                for (name in nameList) {
                    title += " $name"
                }
                crops.text= title
            }
            val adapter = FarmingMaterialAdapter()
            materialRv.layoutManager = LinearLayoutManager(context)
            materialRv.adapter = adapter
            adapter.setList(item.resources)
            val adapterImg = ImgAdapter()
            imgRv.layoutManager = GridLayoutManager(context,3)
            imgRv.adapter = adapterImg
            adapterImg.setList(item.picFiles)
            // holder.layoutPosition is read when the click happens, not at bind time, so it gives
            // the card's current position.
            adapterImg.setOnItemClickListener { adapter, view, i ->
                mClickListener?.invoke(holder.layoutPosition, i)
            }
        }
    }

    fun setOnItemListener(listener: (positionFarm: Int, positionImg: Int) -> Unit) {
        mClickListener = listener
    }
}
