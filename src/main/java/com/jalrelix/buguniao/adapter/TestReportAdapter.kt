/*
 * Lists test reports from ReportBean items: the picture is loaded by Glide from Url.fileUrl plus
 * pic with no transform, and name, org, number and time fill the text views.
 */
package com.jalrelix.buguniao.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.ReportBean
import com.jalrelix.buguniao.databinding.TestReportItemBinding
import com.jalrelix.buguniao.network.Url

class TestReportAdapter : BaseQuickAdapter<ReportBean, BaseDataBindingHolder<TestReportItemBinding>>(R.layout.test_report_item) {
    override fun convert(holder: BaseDataBindingHolder<TestReportItemBinding>, item: ReportBean) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            Glide.with(context).load(Url.fileUrl+item.pic)
                .into(dataBinding.img)
            dataBinding.name.text=item.name
            // The three metadata lines each get a fixed label prefix ahead of the raw value; time
            // is shown as stored, without formatting.
            dataBinding.org.text="检测机构: ${item.org}"
            dataBinding.no.text="报告编码: ${item.no}"
            dataBinding.time.text="颁布日期: ${item.time}"

        }
    }
}
