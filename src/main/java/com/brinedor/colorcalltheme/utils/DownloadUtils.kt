package com.brinedor.colorcalltheme.utils

import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import java.io.File
import java.net.URL

object DownloadUtils {
    /**
     * Downloads url into Downloads/Call_color_theme/Call_color_theme-<fileName>, where the share
     * helpers read it. Blocks until done (call it off the main thread) and returns
     * DownloadManager.STATUS_SUCCESSFUL; a failed download throws, for the caller to report.
     */
    fun downloadImage(context: Context, url: String, fileName: String): Int {
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "Call_color_theme"
        )
        folder.mkdirs()
        URL(url).openStream().use { input ->
            File(folder, "Call_color_theme-$fileName").outputStream().use { input.copyTo(it) }
        }
        return DownloadManager.STATUS_SUCCESSFUL
    }
}
