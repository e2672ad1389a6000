/*
 * Passes through whatever ViewModelStoreOwner the wrapped lambda returns.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.lifecycle.ViewModelStoreOwner

// Owner producer of a ThemeApplyFragment viewModels delegate
class ThemeApplyFragmentOwnerProducer7(
    val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner
) : () -> androidx.lifecycle.ViewModelStoreOwner {
    /**
     * Every invoke calls ownerProducer anew, because no result is kept.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
