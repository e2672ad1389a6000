/*
 * Chooses a ViewModelProvider.Factory: the lazily held owner's default factory when it offers one,
 * otherwise the fragment's default factory, so invoke always returns a factory.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class FactorySupplier5(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelProvider.Factory>(0),
    (() -> ViewModelProvider.Factory) {
    /**
     * Returns the value computed by this lambda.
     */
    override fun invoke(): ViewModelProvider.Factory {

        // Accessing value resolves the Lazy on first use, so any failure of the owner producer
        // shows up from this call.
        val owner = ownerDelegate.value

        // The as? cast gives null when the owner has no default factory, which sends control to
        // the fragment's factory.
        val factory: ViewModelProvider.Factory? =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory

    }
}
