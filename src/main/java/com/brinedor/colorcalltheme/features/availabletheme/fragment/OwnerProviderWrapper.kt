package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Narrows an untyped producer's result to ViewModelStoreOwner; any other result type makes the
 * cast throw ClassCastException.
 */
internal class OwnerProviderWrapper(val ownerProducer: () -> Any) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
