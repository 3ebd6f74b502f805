/*
 * Handles images from the photo dialog, treating gallery and camera results the same way. Each
 * image becomes an editable ImgBean that carries its compressed path and the Base64 content of
 * that file.
 */
package com.jalrelix.buguniao.ui.mine

import com.luck.picture.lib.entity.LocalMedia
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.ui.dialog.SelectPhotoDialog
import com.jalrelix.buguniao.utils.Utils
import java.io.File

/**
 * Adds picked or captured images to the banner adapter, just before its last item, and sets
 * farmBean.isBanner.
 */
internal class AboutFarmBannerListener(
    private val activity: AboutFarmActivity
) : SelectPhotoDialog.Listener {

    override fun photoResult(result: List<LocalMedia?>?) {
        result!!.forEach { localMedia ->
            val imgBean = ImgBean()
            imgBean.path = localMedia!!.compressPath
            imgBean.value = Utils.fileToBase64(File(localMedia.compressPath))
            imgBean.isEdit = true
            // Inserting at size-1 keeps the current last item at the end: with 4 items the first
            // image goes to index 3, the next to index 4, so picked order is preserved.
            activity.mAdapter.addData(activity.mAdapter.data.size-1,imgBean)
        }
        // This is set even when the result list is empty.
        activity.farmBean.isBanner = true
    }

    override fun cameraResult(result: List<LocalMedia?>?) {
        result!!.forEach { localMedia ->
            val imgBean = ImgBean()
            imgBean.path = localMedia!!.compressPath
            imgBean.value = Utils.fileToBase64(File(localMedia.compressPath))
            imgBean.isEdit = true
            activity.mAdapter.addData(activity.mAdapter.data.size-1,imgBean)
        }
        activity.farmBean.isBanner = true
    }
}
