/*
 * Supplies ViewModel creation extras from the caller's producer when one is given, otherwise from
 * the host activity's default creation extras.
 */
package com.brinedor.colorcalltheme.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ExploreActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
