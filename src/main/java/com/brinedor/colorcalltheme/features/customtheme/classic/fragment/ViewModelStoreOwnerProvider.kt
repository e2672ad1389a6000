/*
 * Delegates to the wrapped producer on every call, caching nothing between calls.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
