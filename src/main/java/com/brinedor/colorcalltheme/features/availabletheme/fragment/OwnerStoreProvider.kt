/*
 * Returns the ViewModelStore of a lazily resolved owner, which the Lazy produces once however
 * often this is invoked.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProvider(val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
