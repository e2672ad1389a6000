/*
 * Forwards each emitted list of recommended themes unchanged to the fragment's
 * bindViewRecommendTheme method.
 */
package com.brinedor.colorcalltheme.ui.dialog

import com.brinedor.colorcalltheme.data.dto.Theme

internal class ExploreRecommendThemeObserver(private val fragment: ExploreFragment) : Function1<List<Theme>, Unit> {
    override fun invoke(currentViewState: List<Theme>) {
        fragment.bindViewRecommendTheme(currentViewState)
    }
}
