/*
 * Adapts a ViewModelStoreOwner producer into a zero-argument function; each invoke calls the
 * producer again, and this class caches nothing itself.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerSupplier12(private val ownerProducer: (() -> ViewModelStoreOwner)) : Lambda<ViewModelStoreOwner>(0),
    (() -> ViewModelStoreOwner) {
    /**
     * Returns the value computed by this lambda.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
