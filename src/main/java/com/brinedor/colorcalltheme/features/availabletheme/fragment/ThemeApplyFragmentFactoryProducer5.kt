/*
 * Chooses the ViewModelProvider.Factory on each invoke, resolving the lazy owner at the first call
 * rather than when this object is built.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Factory producer of a ThemeApplyFragment viewModels delegate: the owner's default factory, else the fragment's
class ThemeApplyFragmentFactoryProducer5(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A null from the type check falls through the elvis operator, so the fragment's default
        // factory is returned instead.
        return ownerDelegate.value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
