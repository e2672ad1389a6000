/*
 * Feeds a ViewPager2 with two pages. Position 0 builds a TopThemeFragment with "isCustom" false,
 * and any other position builds an AppliedThemeListFragment with "isCustom" true.
 */
package com.brinedor.colorcalltheme.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brinedor.colorcalltheme.features.mylist.fragment.AppliedThemeListFragment
import com.brinedor.colorcalltheme.features.mylist.fragment.TopThemeFragment

class MyListByCategoryFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        // Must agree with createFragment; a higher count would add more AppliedThemeListFragment
        // pages.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            return TopThemeFragment().apply {
                arguments = bundleOf("isCustom" to false)
            }
        }
        return AppliedThemeListFragment().apply {
            arguments = bundleOf("isCustom" to true)
        }
    }
}
