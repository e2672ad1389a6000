/*
 * Picks the ViewModelProvider.Factory for a view-model lookup: the owner's default factory when
 * the owner exposes one, otherwise the fragment's own default factory.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelProviderFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the lazy owner here, so invoke must run only once
        // that owner can be produced.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
