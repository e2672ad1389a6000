// Stand-in for the maker's in-house image picker (com.brinedor.imagepicker.util): the file path
// behind a picked image's Uri.
package com.brinedor.imagepicker.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object FileUriUtils {
    /**
     * The file path of [uri]: the path of a file Uri, the MediaStore file of a content Uri, or else
     * a copy of the content in the app's files; null when it cannot be read.
     */
    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
                val column = c.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && c.moveToFirst()) {
                    val path = c.getString(column)
                    if (path != null && File(path).canRead()) return path
                }
            }
        } catch (e: Exception) {
            // Providers without a DATA column fall through to the copy.
        }
        return try {
            val dir = File(context.filesDir, "image_picker").apply { mkdirs() }
            val copy = File(dir, "${System.currentTimeMillis()}.img")
            context.contentResolver.openInputStream(uri)?.use { input ->
                copy.outputStream().use { input.copyTo(it) }
                copy.absolutePath
            }
        } catch (e: Exception) {
            null
        }
    }
}
