/*
 * Lists plain String items in farm_item rows; convert writes nothing to the row, so every row
 * shows the layout as inflated, whatever its string.
 */
package com.jalrelix.buguniao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.FarmItemBinding

class MonthsAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<FarmItemBinding>>(R.layout.farm_item) {
    override fun convert(holder: BaseDataBindingHolder<FarmItemBinding>, item: String) {
    }
}
