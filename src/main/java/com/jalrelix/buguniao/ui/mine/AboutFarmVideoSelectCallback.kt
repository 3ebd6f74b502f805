/*
 * Stores the first chosen video's real path in farmBean and marks isVideo. It then shows the video
 * through setVideoView and dismisses the optional bottom dialog; cancelling changes nothing.
 */
package com.jalrelix.buguniao.ui.mine

import com.kongzue.dialogx.dialogs.BottomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class AboutFarmVideoSelectCallback(
    private val activity: AboutFarmActivity,
    private val dialog: BottomDialog?
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        activity.farmBean.video = result?.get(0)?.realPath
        activity.farmBean.isVideo = true
        activity.setVideoView(activity.farmBean.video!!)
        dialog?.dismiss()
    }

    override fun onCancel() {
    }
}
