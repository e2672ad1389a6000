/*
 * Supplies the activity's view model store, fetched on demand.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider4(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws if the fragment has no activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
