/*
 * Returns the owner's ViewModelStore. Reading ownerDelegate.value resolves the lazy owner on the
 * first invoke, and later invokes get that same owner's store.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Store producer of a ThemeApplyFragment viewModels delegate
class ThemeApplyFragmentStoreProducer3(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
