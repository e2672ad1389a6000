package com.brinedor.colorcalltheme.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

private fun File.shareIntent(context: Context, authority: String): Intent =
    Intent(Intent.ACTION_SEND).apply {
        type = if (FileExt.isVideo(path)) "video/*" else "image/*"
        putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, authority, this@shareIntent))
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

/** Sends this file to the app packageName; onNotFound gets the package when it is not installed. */
fun File.shareToApp(context: Context, authority: String, packageName: String, onNotFound: (String) -> Unit) {
    try {
        context.startActivity(shareIntent(context, authority).setPackage(packageName))
    } catch (e: ActivityNotFoundException) {
        onNotFound(packageName)
    }
}

/** Sends this file to an app the user picks. */
fun File.share(context: Context, authority: String) {
    context.startActivity(Intent.createChooser(shareIntent(context, authority), null))
}
