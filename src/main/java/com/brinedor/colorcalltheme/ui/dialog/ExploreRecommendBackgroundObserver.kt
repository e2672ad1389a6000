/*
 * Forwards each emitted list of recommended backgrounds unchanged to the fragment's
 * bindViewRecommendBackground method.
 */
package com.brinedor.colorcalltheme.ui.dialog

import com.brinedor.colorcalltheme.data.dto.Background

internal class ExploreRecommendBackgroundObserver(private val fragment: ExploreFragment) : Function1<List<Background>, Unit> {
    override fun invoke(currentViewState: List<Background>) {
        fragment.bindViewRecommendBackground(currentViewState)
    }
}
