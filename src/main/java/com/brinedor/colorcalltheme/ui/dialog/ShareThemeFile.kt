/*
 * Opens a general share of the editor theme's background file, rebuilding the theme on each call
 * so recent edits are included.
 */
package com.brinedor.colorcalltheme.ui.dialog

import com.brinedor.colorcalltheme.utils.share
import java.io.File

class ShareThemeFile(
    private val fragment: ExploreFragment
) : (String) -> Unit {
    override fun invoke(value: String) {
        File(
            fragment.editorViewModel.themeBuilder.build().backgroundPath
        ).share(
            fragment.requireContext(),
            "com.callscreen.coloryourcall.themechangerapp.fileprovider"
        )
    }
}
