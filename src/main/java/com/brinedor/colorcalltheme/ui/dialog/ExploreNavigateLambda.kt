/*
 * Navigates from the explore screen to the suggestion-based theme editor with the chosen
 * background, popping back to the explore entry via ExploreNavOptionsLambda.
 */
package com.brinedor.colorcalltheme.ui.dialog

import androidx.core.os.bundleOf
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.utils.navigateSafe

internal class ExploreNavigateLambda(
    private val fragment: ExploreFragment,
    private val background: Background,
) : Function0<Unit> {
    override fun invoke() {
        // Bundle keys background, position and isTop are sent with a fixed position of 0 and isTop
        // false on every navigation.
        fragment.findNavController().navigateSafe(R.id.action_exploreFragment_to_editThemeWithSuggestionFragment, bundleOf("background" to background, "position" to 0, "isTop" to false), navOptions(ExploreNavOptionsLambda))
    }
}
