/*
 * Feeds a ViewPager2 one fragment per trending theme. It repeats the list endlessly by reporting
 * Integer.MAX_VALUE items and folding positions with modulo. Each fragment gets its theme and the
 * folded index as arguments. updateData bumps a version number that is packed into the top 32 bits
 * of each item id. Ids from an earlier data set then fail containsItem, so their fragments are
 * dropped and not reused.
 */
package com.brinedor.colorcalltheme.features.homescreen.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.features.homescreen.fragment.TrendingThemeItemFragment

class TrendingThemeFragmentStateAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var trendingThemes: List<Theme> = emptyList()

    private var dataVersion = 0

    override fun getItemCount(): Int {
        if (trendingThemes.isEmpty()) return 0
        return Integer.MAX_VALUE
    }

    override fun createFragment(position: Int): Fragment {
        // Guards the modulo against division by zero and returns a fragment with no arguments.
        if (trendingThemes.isEmpty()) return TrendingThemeItemFragment()

        val realPosition = position % trendingThemes.size

        return TrendingThemeItemFragment().apply {
            arguments = bundleOf(
                "theme" to trendingThemes[realPosition],
                "position" to realPosition
            )
        }
    }

    fun updateData(themes: List<Theme>) {
        trendingThemes = themes
        // Bumping the version before the notify changes every item id, so old fragments are not
        // kept for the new list.
        dataVersion++
        notifyDataSetChanged()
    }

    /**
     * Example: version 2 and position 5 give (2 shl 32) or 5 = 8589934597.
     */
    override fun getItemId(position: Int): Long =
        (dataVersion.toLong() shl 32) or position.toLong()

    /**
     * Accepts an id only when its high half equals the current version and its low half is a
     * position below the item count.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == dataVersion.toLong() && (itemId and 0xFFFFFFFFL) < itemCount

    // Phương thức để lấy theme tại vị trí thực
    fun getItemAtPosition(position: Int): Theme {
        // Throws on an empty list rather than dividing by zero.
        if (trendingThemes.isEmpty()) throw IllegalStateException("No themes available.")
        val realPosition = position % trendingThemes.size
        return trendingThemes[realPosition]
    }
}
