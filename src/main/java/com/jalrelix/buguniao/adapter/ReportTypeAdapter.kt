/*
 * Shows report groups, each row holding its own nested RecyclerView of certificates. In edit mode
 * the inner list is an EditReportAdapter and the add button hides; otherwise a read-only
 * ReportAdapter is used and add shows. Taps on inner child views are reported through one
 * callback, set by setOnDIYItemClickListener, as group position, certificate position and tag.
 */
package com.jalrelix.buguniao.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.ReportTypeBean
import com.jalrelix.buguniao.databinding.ReportTypeItemBinding

class ReportTypeAdapter : BaseQuickAdapter<ReportTypeBean, BaseDataBindingHolder<ReportTypeItemBinding>>(R.layout.report_type_item) {
    /**
     * Null until setOnDIYItemClickListener is called; taps before that are dropped by the safe
     * calls.
     */
    private var mClickListener: ((Int, Int, Int) -> Unit)? = null
    override fun convert(holder: BaseDataBindingHolder<ReportTypeItemBinding>, item: ReportTypeBean) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.name.text=item.name
            if (item.isEdit){
                dataBinding.add.visibility=View.GONE
                // A fresh inner adapter and layout manager are built on every bind, so no inner
                // list state survives recycling.
                val adapter= EditReportAdapter()
                dataBinding.rv.layoutManager= LinearLayoutManager(context)
                dataBinding.rv.adapter=adapter
                adapter.setList(item.certList)
                adapter.addChildClickViewIds(R.id.img,R.id.select)
                // Edit mode reports tag 3 for the image and 0 for select; layoutPosition is read
                // at tap time, so it gives the group's current position.
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.img -> {
                            mClickListener?.invoke(holder.layoutPosition,position,3)
                        }
                        R.id.select -> {
                            mClickListener?.invoke(holder.layoutPosition,position,0)
                        }
                    }
                }
            }else{
                dataBinding.add.visibility=View.VISIBLE
                val adapter= ReportAdapter()
                dataBinding.rv.layoutManager= LinearLayoutManager(context)
                dataBinding.rv.adapter=adapter
                adapter.setList(item.certList)
                adapter.addChildClickViewIds(R.id.img,R.id.edit,R.id.delete)
                // Read-only mode maps image to 3, edit to 1 and delete to 2, so tag 3 means an
                // image tap in both modes.
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.img -> {
                            mClickListener?.invoke(holder.layoutPosition,position,3)
                        }
                        R.id.edit -> {
                            mClickListener?.invoke(holder.layoutPosition,position,1)
                        }
                        R.id.delete -> {
                            mClickListener?.invoke(holder.layoutPosition,position,2)
                        }
                    }
                }
            }
        }
    }
    fun setOnDIYItemClickListener(listener: (parentPosition: Int, position: Int,tag:Int) -> Unit) {
        mClickListener = listener
    }
}
