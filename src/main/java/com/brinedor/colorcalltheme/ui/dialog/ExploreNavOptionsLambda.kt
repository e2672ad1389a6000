package com.brinedor.colorcalltheme.ui.dialog

import androidx.navigation.NavOptionsBuilder
import com.brinedor.colorcalltheme.R

/**
 * Back-stack options for the explore navigation; popUpTo settings come from
 * PopUpToInclusive.
 */
internal object ExploreNavOptionsLambda : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptions: NavOptionsBuilder) {
        // Pops the back stack up to exploreFragment before the new destination is pushed.
        navOptions.popUpTo(R.id.exploreFragment, PopUpToInclusive)
    }
}
