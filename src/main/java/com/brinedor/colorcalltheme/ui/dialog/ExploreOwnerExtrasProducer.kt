/*
 * Resolves creation extras for a ViewModel scoped to a lazily produced owner, where an explicit
 * producer takes priority over the owner's defaults.
 */
package com.brinedor.colorcalltheme.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExploreOwnerExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    /**
     * The lazy owner is forced only when there is no explicit producer; owners lacking a default
     * factory get CreationExtras.Empty instead.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                }
}
