package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Extras producer of a ThemeApplyFragment viewModels delegate: given extras, else the owner's defaults, else empty
class ThemeApplyFragmentExtrasProducer4(
    val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null extrasProducer wins outright and the owner is then never resolved here;
        // otherwise an owner lacking HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    }
}
