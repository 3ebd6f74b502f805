/*
 * Binds FarmingImgBean items to an image view, loading item.url through Glide or, when url is
 * null, the ic_tool drawable.
 */
package com.jalrelix.buguniao.adapter

import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.FarmingImgBean
import com.jalrelix.buguniao.databinding.FarmingImgItemBinding

class FarmingImgAdapter : BaseQuickAdapter<FarmingImgBean, BaseDataBindingHolder<FarmingImgItemBinding>>(
        R.layout.farming_img_item){
    override fun convert(holder: BaseDataBindingHolder<FarmingImgItemBinding>, item: FarmingImgBean) {
        holder.dataBinding?.run {
            // The fallback after ?: runs only when url is null, because the Glide chain inside let
            // returns a non-null target.
            item.url?.let { Glide.with(context).load(it).into(img) }
                    ?: Glide.with(context).load(AppCompatResources.getDrawable(context,R.mipmap.ic_tool)).into(img)
        }
    }
}
