/*
 * Builds a QR code image for a trace page URL that carries the bean's id, then at once shows a
 * custom dialog with the bean's name and that image. Kotlin runs property initializers and init
 * blocks in declaration order, so the bitmap exists before the dialog binds. The save button
 * checks the MANAGE_EXTERNAL_STORAGE permission. With it granted, the laid-out card is rendered to
 * a bitmap and passed to saveBitmap, which writes a PNG file and then registers it with the media
 * store. Without it, the tap only asks for the permission.
 */
package com.jalrelix.buguniao.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsScan
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.OnBindView
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.TraceBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class QrCodeDialog(context: Context, data: TraceBean) {

    /**
     * Declared before init so it is ready when onBind loads it into the image view; it is null if
     * encoding fails in getQR.
     */
    val bitmap =
        getQR("https://trace.example:8443/dist/index.html#/trace?id=${data.id}")

    init {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.qrcode_dialog) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.apply {
                    findViewById<TextView>(R.id.name).text = data.name
                    Glide.with(context).load(bitmap).into(findViewById<ImageView>(R.id.qrcode))
                    findViewById<ImageView>(R.id.cancel).setOnClickListener {
                        dialog?.dismiss()
                    }
                    findViewById<AppCompatButton>(R.id.save).setOnClickListener {
                        // The check happens on every tap, so a user who grants the permission
                        // later can save without reopening the dialog.
                        if (XXPermissions.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            // Hide the save button while the card image is captured
                            findViewById<AppCompatButton>(R.id.save).visibility = View.GONE
                            val card = findViewById<CardView>(R.id.card)
                            // The image is sized from the laid-out card, so it needs the card
                            // measured first.
                            val cardBitmap =
                                Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
                            // Drawing the card renders its whole child hierarchy, with the save
                            // button already gone, into the ARGB_8888 bitmap.
                            card.draw(Canvas(cardBitmap))
                            saveBitmap(context, cardBitmap)
                            // The button comes back once the capture and save have run on this
                            // same click.
                            findViewById<AppCompatButton>(R.id.save).visibility = View.VISIBLE
                        } else {
                            // The request callback is empty, so granting the permission does not
                            // save anything; the user taps save again.
                            XXPermissions
                                .with(context)
                                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                .request { permissions, allGranted -> }
                        }

                    }
                }
            }

        }).setMaskColor(context.resources.getColor(R.color.app_bg, null))

    }

    private fun getQR(content: String): Bitmap? {
        val type = HmsScan.QRCODE_SCAN_TYPE
        return try {
            // Encodes a 1200 by 1200 pixel QR code with no extra options.
            ScanUtil.buildBitmap(content, type, 1200, 1200, null)
        } catch (e: WriterException) {
            // An encoding failure is logged and turns into a null result rather than an exception
            // for the constructor.
            e.printStackTrace()
            null
        }
    }

    fun saveBitmap(
        context: Context,
        bitmap: Bitmap
    ) {
        // A millisecond timestamp prefix gives repeated saves distinct names unless two saves
        // happen in the same millisecond.
        val name = System.currentTimeMillis().toString() + "code.png"
        val path = context.getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        )!!.path + "/" + name
        val file = File(path)
        try {
            // The use block closes the stream even when compress or flush throws. PNG ignores the
            // quality value of 100.
            FileOutputStream(file).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            PopTip.show(e.message)
        }
        try {
            // Registers the file written above in the shared image collection under the same name.
            // A failure here shows its own failure tip.
            MediaStore.Images.Media.insertImage(
                context.contentResolver, file.absolutePath, name, null
            )
            PopTip.show("保存成功，请您到 相册/图库 中查看")
        } catch (e: IOException) {
            PopTip.show("保存失败")
            e.printStackTrace()
        }
    }
}
