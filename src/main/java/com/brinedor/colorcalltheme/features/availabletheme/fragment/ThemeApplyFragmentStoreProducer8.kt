/*
 * Hands back the ViewModelStore of the owner held in ownerDelegate, which is resolved lazily on
 * the first invoke and reused afterwards.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Store producer of a ThemeApplyFragment viewModels delegate
class ThemeApplyFragmentStoreProducer8(val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> androidx.lifecycle.ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
