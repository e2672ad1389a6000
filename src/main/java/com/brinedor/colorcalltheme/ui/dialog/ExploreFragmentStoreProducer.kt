/*
 * Yields the ViewModelStore of the lazily resolved owner, which is forced on each call.
 */
package com.brinedor.colorcalltheme.ui.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ExploreFragmentStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
    }
