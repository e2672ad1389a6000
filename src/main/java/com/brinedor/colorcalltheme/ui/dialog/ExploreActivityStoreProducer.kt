/*
 * Hands out the host activity's ViewModelStore, so ViewModels obtained through it are scoped to
 * that activity.
 */
package com.brinedor.colorcalltheme.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ExploreActivityStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
