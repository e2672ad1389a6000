/*
 * Wraps a lambda that yields the ViewModelStoreOwner and returns its result unchanged.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.lifecycle.ViewModelStoreOwner

// Owner producer of a ThemeApplyFragment viewModels delegate
class ThemeApplyFragmentOwnerProducer2(
    val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner
) : () -> androidx.lifecycle.ViewModelStoreOwner {
    /**
     * Nothing is cached, so each invoke runs ownerProducer again.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
