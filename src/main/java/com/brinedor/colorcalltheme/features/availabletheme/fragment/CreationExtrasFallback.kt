/*
 * Supplies CreationExtras for a view-model lookup: a caller-given producer wins, then the owner's
 * default extras when the owner provides defaults, otherwise empty extras.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // ownerDelegate is read only when extrasProducer is null, so the lazy owner is not
        // resolved while a producer is given.
        return extrasProducer?.invoke()
            ?: run {
                (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
