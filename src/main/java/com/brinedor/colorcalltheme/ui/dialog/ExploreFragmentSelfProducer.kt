/*
 * Produces the same fragment it was built with on every call.
 */
package com.brinedor.colorcalltheme.ui.dialog

import androidx.fragment.app.Fragment

private class ExploreFragmentSelfProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
