/*
 * Shares a file saved under Downloads with one target app package, passing
 * MessengerShareNotFoundToast to shareToApp as the fallback.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.os.Environment
import com.brinedor.colorcalltheme.utils.shareToApp
import java.io.File

class MessengerShare(
    private val fragment: ExploreFragment
) : () -> Unit {
    override fun invoke() {
        // Example: fragment.path "a.mp4" gives Downloads/Call_color_theme/Call_color_theme-a.mp4;
        // the leading slash does not make the child path absolute.
        File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "/Call_color_theme/Call_color_theme-${fragment.path}"
        ).shareToApp(
            fragment.requireContext(),
            "com.callscreen.coloryourcall.themechangerapp.fileprovider",
            "com.facebook.orca",
            MessengerShareNotFoundToast(fragment)
        )
    }
}
