package com.huawei.hms.hmsscankit

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.huawei.hms.ml.scan.HmsScan

/** Stand-in for Huawei ScanKit's ScanUtil (not served by any registry): ZXing draws the QR code. */
object ScanUtil {
    /** A width x height QR code of content; options (ScanKit's drawing options) are not taken: ZXing's defaults. */
    @JvmStatic
    fun buildBitmap(content: String, type: Int, width: Int, height: Int, options: Any?): Bitmap {
        if (type != HmsScan.QRCODE_SCAN_TYPE) throw WriterException("only QR codes are drawn")
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height)
        } catch (e: Exception) {
            throw WriterException(e.message)
        }
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}

/** Stand-in for ScanKit's WriterException: the code could not be drawn. */
class WriterException(message: String?) : Exception(message)
