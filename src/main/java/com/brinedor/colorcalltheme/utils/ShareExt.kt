/*
 * Share and feedback actions, each opened through a system chooser whose title is a string
 * resource.
 */
package com.brinedor.colorcalltheme.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brinedor.colorcalltheme.R

object ShareExt {
    /** Shares the app's store page as text. */
    fun shareApp(context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            // The store link is built from this app's package name, so it always points to its own
            // listing.
            putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${context.packageName}")
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
    }

    /** Opens a mail app with a feedback subject. */
    fun sendFeedBack(context: Context) {
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to mail apps; no recipient is
        // set, so the user fills it in.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback) + " - " + context.getString(R.string.app_name))
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.feedback)))
    }
}
