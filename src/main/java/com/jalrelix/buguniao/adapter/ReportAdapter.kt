/*
 * Lists reports read-only: each report_item row shows the report picture loaded by Glide with no
 * transform, plus its name and labelled org, number and time; ReportTypeAdapter uses it as its
 * non-edit inner list.
 */
package com.jalrelix.buguniao.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.ReportBean
import com.jalrelix.buguniao.databinding.ReportItemBinding
import com.jalrelix.buguniao.network.Url

class ReportAdapter : BaseQuickAdapter<ReportBean, BaseDataBindingHolder<ReportItemBinding>>(R.layout.report_item) {
    override fun convert(holder: BaseDataBindingHolder<ReportItemBinding>, item: ReportBean) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            Glide.with(context).load(Url.fileUrl+item.pic).into(dataBinding.img)
            dataBinding.name.text=item.name
            // Each field gets a fixed label prefix and the raw value is inserted by string
            // template, with no formatting.
            dataBinding.org.text="检测机构: ${item.org}"
            dataBinding.no.text="报告编号: ${item.no}"
            dataBinding.time.text="颁布时间: ${item.time}"
        }
    }
}
