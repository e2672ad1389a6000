/*
 * Picks the ViewModelProvider.Factory for a view model: the lazily resolved owner's default
 * factory when that owner offers one, otherwise the given fragment's own default factory.
 */
package com.brinedor.colorcalltheme.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ExploreFragmentFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

        override fun invoke(): ViewModelProvider.Factory {
            val owner = ownerDelegate.value
            // A plain ViewModelStoreOwner has no default factory, hence the fragment fallback.
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
        }
    }
