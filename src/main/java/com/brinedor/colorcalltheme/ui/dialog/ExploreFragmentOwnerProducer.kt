/*
 * Adapts an untyped producer into an owner producer; a null or non-owner result makes the cast
 * throw.
 */
package com.brinedor.colorcalltheme.ui.dialog

import androidx.lifecycle.ViewModelStoreOwner

private class ExploreFragmentOwnerProducer(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {

        @Suppress("UNCHECKED_CAST")
        override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
    }
