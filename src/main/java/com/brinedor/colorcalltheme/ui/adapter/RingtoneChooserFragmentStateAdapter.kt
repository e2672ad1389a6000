/*
 * Feeds a two-page ViewPager2 with RingtoneDefaultFragment instances. Page 0 gets the argument
 * "type" = "default", and every other position gets "custom". FragmentStateAdapter creates these
 * fragments when pages are needed and keeps their state.
 */
package com.brinedor.colorcalltheme.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brinedor.colorcalltheme.features.customtheme.popup.RingtoneDefaultFragment

class RingtoneChooserFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            RingtoneDefaultFragment().apply {
                arguments = bundleOf("type" to "default")
            }
        } else {
            RingtoneDefaultFragment().apply {
                arguments = bundleOf("type" to "custom")
            }
        }
    }

    override fun getItemCount(): Int {
        // A fixed count of 2 matches the two branches in createFragment.
        return 2
    }
}
