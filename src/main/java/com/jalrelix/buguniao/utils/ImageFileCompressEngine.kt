package com.jalrelix.buguniao.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File

/**
 * Writes each picked image as a JPEG of at most MAX_SIDE pixels a side into the cache dir and hands
 * its path back, which becomes LocalMedia.compressPath. An image that can't be read gets null.
 */
class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        source.forEachIndexed { i, uri ->
            // PictureSelector knows each image by its path, or by its uri when it has no file.
            val key = if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path else uri.toString()
            call?.onCallback(key, runCatching { compress(context, uri, i) }.getOrNull())
        }
    }

    private fun compress(context: Context, uri: Uri, index: Int): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: return null
        val file = File(context.cacheDir, "compress_${System.currentTimeMillis()}_$index.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return file.absolutePath
    }

    private companion object {
        const val MAX_SIDE = 1280
    }
}
