/*
 * Handles the business license image from the photo dialog, for gallery and camera alike. It shows
 * the picked file in the business view, makes businessDel visible and records the compressed path
 * on farmBean.
 */
package com.jalrelix.buguniao.ui.mine

import android.view.View
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.jalrelix.buguniao.ui.dialog.SelectPhotoDialog

internal class AboutFarmBusinessListener(
    private val activity: AboutFarmActivity
) : SelectPhotoDialog.Listener {

    override fun photoResult(result: List<LocalMedia?>?) {
        if (result!!.isNotEmpty()){
            // With several results each one overwrites the previous, so the last file is the one
            // shown and stored.
            result.forEach {
                Glide.with(activity).load(it?.compressPath).into(activity.binding.business)
                activity.binding.businessDel.visibility = View.VISIBLE
                activity.farmBean.businessLicense = it?.compressPath
            }
        }
        // This is set even when the result list is empty.
        activity.farmBean.isBusinessLicense = true
    }
    override fun cameraResult(result: List<LocalMedia?>?) {
        if (result!!.isNotEmpty()){
            result.forEach {
                Glide.with(activity).load(it?.compressPath).into(activity.binding.business)
                activity.binding.businessDel.visibility = View.VISIBLE
                activity.farmBean.businessLicense = it?.compressPath
            }
        }
        activity.farmBean.isBusinessLicense = true
    }

}
