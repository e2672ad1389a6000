/*
 * Returns the view model store of the lazily resolved owner; the first call runs the lazy's
 * initializer.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
