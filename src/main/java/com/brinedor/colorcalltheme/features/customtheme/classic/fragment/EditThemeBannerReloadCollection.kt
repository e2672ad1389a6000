/*
 * Forwards each banner reload flag to a collector bound to this fragment.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

internal suspend fun EditThemeFragment.collectBannerReloadFlow() {
    bannerReloadViewModel.shouldReloadFlow.collect(EditThemeBannerReloadCollector(this))
}
