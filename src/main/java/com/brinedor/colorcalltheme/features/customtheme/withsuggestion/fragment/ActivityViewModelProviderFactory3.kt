/*
 * Returns the host activity's default ViewModelProvider.Factory on each call, so it must run while
 * the fragment is attached.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactory3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
