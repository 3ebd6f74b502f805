/*
 * Binds ReportBean test reports to selectable rows with a tick icon chosen by isSelect, a picture
 * loaded from Url.fileUrl joined with item.pic, and labelled lines for the name, testing body,
 * report number and issue time.
 */
package com.jalrelix.buguniao.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.ReportBean
import com.jalrelix.buguniao.databinding.EditReportItemBinding
import com.jalrelix.buguniao.network.Url

class EditReportAdapter : BaseQuickAdapter<ReportBean, BaseDataBindingHolder<EditReportItemBinding>>(
        R.layout.edit_report_item){
    override fun convert(holder: BaseDataBindingHolder<EditReportItemBinding>, item: ReportBean) {
        holder.dataBinding?.run {
            Glide.with(context).load(
                    if (item.isSelect) R.mipmap.icon_select_true
                    else R.mipmap.icon_select_false
            ).into(select)
            Glide.with(context).load(Url.fileUrl + item.pic).into(img)
            name.text = item.name
            // Labels are built in code, e.g. an org of "A" shows as "检测机构: A".
            org.text = "检测机构: ${item.org}"
            no.text = "报告编号: ${item.no}"
            time.text = "颁布时间: ${item.time}"
        }
    }
}
