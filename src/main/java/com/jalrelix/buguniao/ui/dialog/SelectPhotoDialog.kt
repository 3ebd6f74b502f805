/*
 * Shows a bottom sheet that offers three choices: take a photo, pick from the gallery, or cancel.
 * The camera and gallery choices each start a PictureSelector flow for images only, compressed by
 * ImageFileCompressEngine. The result list goes to the Listener method that matches its source,
 * and the sheet then closes. The gallery flow also loads thumbnails through the Glide engine and
 * caps how many images can be picked. Cancel, and cancelling inside the picker, report nothing to
 * the listener.
 */
package com.jalrelix.buguniao.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.utils.GlideEngine
import com.jalrelix.buguniao.utils.ImageFileCompressEngine

/**
 * maxSelectNum applies only to the gallery flow; the camera flow sets no limit.
 */
class SelectPhotoDialog(context: Context, listener: Listener, maxSelectNum: Int?) {

    /**
     * Two separate callbacks let the caller tell a camera capture from a gallery pick; the picker
     * may pass a null list or null entries.
     */
    interface Listener {
        fun cameraResult(result: List<LocalMedia?>?)
        fun photoResult(result: List<LocalMedia?>?)
    }

    init {
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.select_photo_dialog) {
            override fun onBind(dialog: BottomDialog?, v: View?) {
                v?.findViewById<TextView>(R.id.camera)?.apply {

                    setOnClickListener {
                        PictureSelector.create(context)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(ImageFileCompressEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                // The listener gets the result before the sheet is dismissed.
                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                    listener.cameraResult(result)
                                    dialog?.dismiss()
                                }

                                // Leaving the camera without a photo keeps the sheet open and
                                // calls no listener method.
                                override fun onCancel() {
                                }

                            })

                    }
                }

                v?.findViewById<TextView>(R.id.photo)?.apply {
                    setOnClickListener {
                        // A null maxSelectNum falls back to 1, so the picker allows a single
                        // image; passing 9 would allow up to nine.
                        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(ImageFileCompressEngine())
                            .setMaxSelectNum(maxSelectNum ?: 1).forResult(object :
                                OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                    listener.photoResult(result)
                                    dialog?.dismiss()
                                }

                                override fun onCancel() {
                                }

                            })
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

}
