/*
 * Renders a stock movement list. Each InOutBean row shows its time, name, company, atype label and
 * the operating user's name, plus a signed quantity whose color follows the entry's direction.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.InOutBean
import com.jalrelix.buguniao.databinding.InOutItenBinding

class InOutAdapter :
    BaseQuickAdapter<InOutBean, BaseDataBindingHolder<InOutItenBinding>>(R.layout.in_out_iten) {
    override fun convert(
        holder: BaseDataBindingHolder<InOutItenBinding>,
        item: InOutBean
    ) {
        holder.dataBinding?.apply {
            time.text = item.ctime
            name.text = item.name
            company.text = item.company
            type.text = item.atype
            user.text = item.cuserName
            // type is compared as a string. Exactly "1" gets app_color and a leading plus; any
            // other value, null included, falls to the red branch with a leading minus.
            if (item.type=="1"){
                number.setTextColor(context.resources.getColor(R.color.app_color,null))
                // num and mu are appended with no separator, so num 5 shows as "+5" followed by
                // the mu text.
                number.text="+"+item.num+item.mu
            }else{
                number.setTextColor(context.resources.getColor(R.color.red,null))
                number.text="-"+item.num+item.mu
            }
        }
    }
}
