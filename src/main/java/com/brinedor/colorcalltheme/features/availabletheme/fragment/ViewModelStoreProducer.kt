/*
 * Returns the ViewModelStore of the lazily resolved owner.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        // Accessing value resolves the owner on first call; the store is read from it on every
        // call.
        return ownerDelegate.value.viewModelStore
    }
}
