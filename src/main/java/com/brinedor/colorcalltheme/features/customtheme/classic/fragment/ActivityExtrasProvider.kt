/*
 * Supplies creation extras for view model lookup, using a caller-given producer when present, else
 * the hosting activity's default extras.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * requireActivity throws if the fragment is detached and no producer was given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
