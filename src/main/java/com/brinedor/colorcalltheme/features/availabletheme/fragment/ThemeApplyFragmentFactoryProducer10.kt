/*
 * Chooses the ViewModelProvider.Factory on each invoke. Reading ownerDelegate.value resolves the
 * lazy owner on the first call, and later calls reuse that owner.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Factory producer of a ThemeApplyFragment viewModels delegate: the owner's default factory, else the fragment's
class ThemeApplyFragmentFactoryProducer10(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that does not implement HasDefaultViewModelProviderFactory maps to null here,
        // so the fragment's own default factory is used.
        return ownerDelegate.value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
