/*
 * Reacts to banner reload flags: a true value reloads the fragment's banner, then resets the flag
 * in its view model.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class EditThemeBannerReloadCollector(
    private val fragment: EditThemeFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.loadBanner()
            fragment.bannerReloadViewModel.reset()
        }
    }
}
