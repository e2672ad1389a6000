/*
 * Opens a general share of the file under Downloads, with no target app package and no fallback
 * callback.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.os.Environment
import com.brinedor.colorcalltheme.utils.share
import java.io.File

class ShareDownloadedFile(
    private val fragment: ExploreFragment
) : () -> Unit {
    override fun invoke() {
        // The path is Downloads/Call_color_theme/Call_color_theme- followed by fragment.path.
        File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "/Call_color_theme/Call_color_theme-${fragment.path}"
        ).share(
            fragment.requireContext(),
            "com.callscreen.coloryourcall.themechangerapp.fileprovider"
        )
    }
}
