/*
 * Supplies the CreationExtras for building a view model: an explicit producer wins, then the
 * lazily resolved owner's default extras, and otherwise empty extras.
 */
package com.brinedor.colorcalltheme.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ExploreFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: run {
                // The lazy owner is forced only on this fallback path.
                val owner = ownerDelegate.value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }
