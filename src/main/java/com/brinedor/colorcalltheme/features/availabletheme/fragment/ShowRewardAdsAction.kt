/*
 * Records the theme's id as unlocked, refreshes the fragment's limit UI, then asks the download
 * view model to save the editor's built theme.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt

internal class ShowRewardAdsAction(val theme: Theme, val fragment: ItemThemeDetailFragment) :
    Function0<Unit> {
    override fun invoke(): Unit {
        SharedPreferencesExt.addUnlockTheme(theme.id)

        fragment.updateUIThemeLimit()

        // requireContext throws if the fragment has detached by the time this runs.
        fragment.downloadTaskViewModel.saveTheme(
            fragment.editorViewModel.themeBuilder.build(),
            fragment.requireContext()
        )
    }
}
