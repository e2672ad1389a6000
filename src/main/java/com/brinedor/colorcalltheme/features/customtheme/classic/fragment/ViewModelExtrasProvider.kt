/*
 * Chooses creation extras for a view model: an explicit producer wins, otherwise the lazily
 * resolved owner's defaults, or empty extras.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Copied to a local so the null check smart-casts and the call below can invoke it.
        val extrasProducer = extrasProducer
        return when {
            extrasProducer != null -> extrasProducer()
            else -> {
                // The lazy owner is resolved only on this path, when no producer was given.
                val owner = ownerDelegate.value
                val factory: HasDefaultViewModelProviderFactory? = (owner as? HasDefaultViewModelProviderFactory)
                if (factory != null) {
                    factory.defaultViewModelCreationExtras
                } else {
                    // Owners that offer no default factory contribute no extras.
                    CreationExtras.Empty
                }
            }
        }
    }
}
