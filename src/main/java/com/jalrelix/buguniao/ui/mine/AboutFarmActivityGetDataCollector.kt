/*
 * Fills the farm form from a fetched record. It closes the wait dialog and keeps the record as the
 * activity's farmBean, then sets the name, summary, location and video. It also adds the banner
 * files and loads the business license image, whose path is prefixed with Url.fileUrl.
 */
package com.jalrelix.buguniao.ui.mine

import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.bean.AboutFarmBean
import com.jalrelix.buguniao.network.Url
import kotlinx.coroutines.flow.FlowCollector

internal class AboutFarmActivityGetDataCollector(
    private val activity: AboutFarmActivity
) : FlowCollector<AboutFarmBean> {
    override suspend fun emit(value: AboutFarmBean) {
        WaitDialog.dismiss()
        activity.farmBean = value
        activity.apply {
            binding.apply {
                name.setText(value.name)
                summary.setText(value.summary)
                // A null lat selects regionAddr for the location text; any other value selects
                // address.
                if (value.lat == null){
                    location.text = value.regionAddr
                }else location.text = value.address
                value.video?.let {
                    setVideoView(it)
                }

                if (!value.bannerFiles.isNullOrEmpty()){
                    value.bannerFiles?.forEach {
                        mBannerIds.add(it.id!!)
                        // Index size-1 keeps the adapter's current last item at the end: with 2
                        // items the first banner goes to index 1, and later ones follow in order.
                        mAdapter.addData(mAdapter.data.size-1,it)
                    }
                }
                value.businessLicense?.let {
                    Glide.with(activity).load(Url.fileUrl+it).into(business)
                }
            }
        }
    }
}
