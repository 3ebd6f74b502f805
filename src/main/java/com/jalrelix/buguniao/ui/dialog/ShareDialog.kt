/*
 * Shows the share bottom sheet, where each of the two icons sends a share request and then closes
 * the sheet. shareToWX builds a webpage message that points at the trace URL for the bean's id.
 * The message uses the bean's name in its title and the given bitmap as its thumbnail, and goes
 * out through the shared wxApi instance. The icon chosen decides the scene: chat session or
 * timeline.
 */
package com.jalrelix.buguniao.ui.dialog

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.TraceBean
import com.jalrelix.buguniao.utils.Utils
import com.jalrelix.buguniao.wxApi
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

class ShareDialog(traceBean: TraceBean, bitmap: Bitmap) {
    private var data: TraceBean = traceBean
    /**
     * Typed nullable but set from a non-null constructor parameter and never reassigned, which is
     * why the non-null assertion in shareToWX holds.
     */
    private var mBitmap: Bitmap? = bitmap

    init {
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.share_dialog) {
            override fun onBind(dialog: BottomDialog?, v: View?) {
                v?.findViewById<ImageView>(R.id.wxUser)?.apply {
                    setOnClickListener {
                        // The share request is sent before the sheet is dismissed.
                        shareToWX(SendMessageToWX.Req.WXSceneSession)
                        dialog?.dismiss()
                    }
                }

                v?.findViewById<ImageView>(R.id.wxMoments)?.apply {
                    setOnClickListener {
                        shareToWX(SendMessageToWX.Req.WXSceneTimeline)
                        dialog?.dismiss()
                    }
                }

                v?.findViewById<TextView>(R.id.cancel)?.apply {
                    setOnClickListener {
                        dialog?.dismiss()
                    }
                }

            }
        })
    }

    private fun shareToWX(scene: Int) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl =
            "https://trace.example:8443/dist/index.html#/trace?id=${data.id}"

        val message = WXMediaMessage(webpage)
        message.title = "${data.name} - 无惧追溯"
        message.description = "种的好，管的好，卖的好"
        // The thumbnail is the bitmap passed to the constructor, turned into bytes by
        // Utils.bmpToByteArray.
        message.thumbData = Utils.bmpToByteArray(mBitmap!!, false)

        val req = SendMessageToWX.Req()
        req.message = message
        req.scene = scene
        // When wxApi is null, the safe call skips sending and nothing is reported.
        wxApi?.sendReq(req)
    }

}
