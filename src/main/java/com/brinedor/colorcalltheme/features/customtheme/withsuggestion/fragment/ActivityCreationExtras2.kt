/*
 * Yields CreationExtras for a view model: the producer's result when a producer exists, else the
 * activity's.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer selects the activity defaults; requireActivity throws when the fragment
        // is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
