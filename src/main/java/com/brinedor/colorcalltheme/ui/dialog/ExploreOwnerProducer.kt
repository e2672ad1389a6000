/*
 * Casts the wrapped producer's result to ViewModelStoreOwner; any other result throws
 * ClassCastException.
 */
package com.brinedor.colorcalltheme.ui.dialog

import androidx.lifecycle.ViewModelStoreOwner

class ExploreOwnerProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
