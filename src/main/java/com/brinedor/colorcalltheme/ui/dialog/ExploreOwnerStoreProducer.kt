/*
 * Returns the lazily resolved owner's ViewModelStore, initializing the Lazy on first invocation if
 * it has not been initialized yet.
 */
package com.brinedor.colorcalltheme.ui.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ExploreOwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
