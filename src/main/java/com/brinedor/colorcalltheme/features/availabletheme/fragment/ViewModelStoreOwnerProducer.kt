/*
 * Adapts an untyped owner producer into one typed as ViewModelStoreOwner.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        // A null or non-owner result makes this cast throw when invoked.
        return ownerProducer() as ViewModelStoreOwner
    }
}
