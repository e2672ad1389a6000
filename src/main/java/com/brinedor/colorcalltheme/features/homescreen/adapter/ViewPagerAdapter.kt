/*
 * Serves a fixed list of FragmentData entries to a ViewPager2, one page per entry in list order.
 * The second constructor takes the fragment manager and lifecycle from an activity.
 */
package com.brinedor.colorcalltheme.features.homescreen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brinedor.colorcalltheme.data.dto.FragmentData

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val fragmentList: List<FragmentData>)
    : FragmentStateAdapter(fragmentManager, lifecycle) {
    constructor(fragmentActivity: FragmentActivity, fragmentList: List<FragmentData>) :
        this(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle, fragmentList)

    override fun getItemCount(): Int = fragmentList.size
    override fun createFragment(position: Int): Fragment {
        // An entry whose fragment is null still gets a page, shown as a plain empty Fragment.
        return fragmentList[position].fragment ?: Fragment()
    }
}
