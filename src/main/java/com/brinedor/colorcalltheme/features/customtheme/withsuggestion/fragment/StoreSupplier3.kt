/*
 * Provides the ViewModelStore of an owner wrapped in a Lazy, so the owner is produced only when
 * the store is first needed.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class StoreSupplier3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
    (() -> ViewModelStore) {
    /**
     * Returns the value computed by this lambda.
     */

    override fun invoke(): ViewModelStore {
        // Each invoke reads viewModelStore afresh; the Lazy keeps only the owner once it has been
        // resolved.
        return ownerDelegate.value.viewModelStore

    }

}
