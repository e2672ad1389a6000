/*
 * Supplies ViewModel CreationExtras by trying three sources in order: the optional extrasProducer,
 * then the owner's default extras, and finally CreationExtras.Empty, so the result is never null.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ExtrasSupplier14(private val extrasProducer: (() -> CreationExtras)?,private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),
    (() -> CreationExtras) {
    /**
     * Returns the value computed by this lambda.
     */
    override fun invoke(): CreationExtras {

        var extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }

        // Reading value may resolve the lazy owner, and this is reached only when extrasProducer
        // is null or returns null.
        val owner = ownerDelegate.value

        // An owner that does not implement HasDefaultViewModelProviderFactory makes this null, so
        // a plain ViewModelStoreOwner ends in Empty.
        extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return extras
            ?: CreationExtras.Empty

    }
}
