/*
 * Handles a video pick the same way as the other video callback. The first item's realPath becomes
 * farmBean.video, isVideo is set, the video view is refreshed and the dialog, if any, dismissed;
 * cancelling does nothing.
 */
package com.jalrelix.buguniao.ui.mine

import com.kongzue.dialogx.dialogs.BottomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class AboutFarmVideoSelectCallbackAlt(
    private val activity: AboutFarmActivity,
    private val dialog: BottomDialog?
) : OnResultCallbackListener<LocalMedia>{
    override fun onResult(result: ArrayList<LocalMedia>?) {
        activity.farmBean.video = result?.get(0)?.realPath
        activity.farmBean.isVideo = true
        activity.setVideoView(activity.farmBean.video!!)
        dialog?.dismiss()
    }

    override fun onCancel() {
    }
}
