/*
 * Shares the editor theme's background file with one target app package, with
 * FacebookThemeShareNotFoundToast as the fallback.
 */
package com.brinedor.colorcalltheme.ui.dialog

import com.brinedor.colorcalltheme.utils.shareToApp
import java.io.File

class FacebookThemeShare(
    private val fragment: ExploreFragment
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The theme is rebuilt on every call, so it reflects the editor's latest edits.
        File(
            fragment.editorViewModel.themeBuilder.build().backgroundPath
        ).shareToApp(
            fragment.requireContext(),
            "com.callscreen.coloryourcall.themechangerapp.fileprovider",
            "com.facebook.katana",
            FacebookThemeShareNotFoundToast(fragment)
        )
    }
}
