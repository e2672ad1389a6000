/*
 * Supplies the default view model factory of the activity hosting the fragment.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider4(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Resolved lazily per call; throws while the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
