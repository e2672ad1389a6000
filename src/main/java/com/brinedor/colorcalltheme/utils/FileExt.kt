package com.brinedor.colorcalltheme.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.security.MessageDigest

object FileExt {
    /**
     * The local file that holds a remote asset: the same URL always gives the same path in the
     * app's files folder, and the URL's extension is kept (".mp4", ".png", ".json").
     */
    fun genFilePathFromURL(context: Context, url: String): String {
        val name = url.substringBefore('?').substringAfterLast('/')
        val extension = if (name.contains('.')) "." + name.substringAfterLast('.') else ""
        val hash = MessageDigest.getInstance("MD5").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return File(context.filesDir, hash + extension).absolutePath
    }

    fun isVideo(path: String): Boolean = path.endsWith(".mp4", ignoreCase = true)

    /** Writes a PNG under a bare file name in the app's files folder. */
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String) {
        File(context.filesDir, fileName).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /** Writes a PNG under a bare file name in the app's cache folder. */
    fun saveBitmapToTempFile(context: Context, bitmap: Bitmap?, fileName: String) {
        File(context.cacheDir, fileName).outputStream().use {
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
