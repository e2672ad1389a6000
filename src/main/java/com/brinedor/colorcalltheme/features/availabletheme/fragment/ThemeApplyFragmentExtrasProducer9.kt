package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Extras producer of a ThemeApplyFragment viewModels delegate: given extras, else the owner's defaults, else empty
class ThemeApplyFragmentExtrasProducer9(
    val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is only resolved when extrasProducer is null; an owner lacking
        // HasDefaultViewModelProviderFactory then gives CreationExtras.Empty rather than failing.
        return extrasProducer?.invoke() ?: (ownerDelegate.value.let { if (it is HasDefaultViewModelProviderFactory) it else null }?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    }
}
