package com.jalrelix.buguniao.utils

import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.io.File

object FileUtil {
    /**
     * Base64 of a file that may be large (a video): the file is streamed through the encoder, so
     * only the encoded text is held in memory.
     */
    fun fileToBase64(file: File): String {
        val out = ByteArrayOutputStream()
        Base64OutputStream(out, Base64.NO_WRAP).use { file.inputStream().use { input -> input.copyTo(it) } }
        return out.toString("US-ASCII")
    }
}
