/*
 * Resolves CreationExtras in the same order as CreationExtrasFallback, written as one elvis chain:
 * the given producer, then the owner's default extras, then CreationExtras.Empty.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // An owner that does not implement HasDefaultViewModelProviderFactory makes the as? cast
        // yield null, which falls through to Empty.
        return extrasProducer?.invoke()
            // If we don't have a default, use an unconfigured extras
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
