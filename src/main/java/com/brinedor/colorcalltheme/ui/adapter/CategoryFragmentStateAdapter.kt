/*
 * Backs a ViewPager2 with one ThemesByCategoryFragment per category, passing the category name as
 * the "category" argument.
 */
package com.brinedor.colorcalltheme.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.features.availabletheme.fragment.ThemesByCategoryFragment

class CategoryFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var categories = listOf<Category>()

    override fun getItemCount(): Int = categories.size

    /**
     * The id is the hash of the category name, so equal names give equal ids. containsItem uses
     * the same formula, letting the pager decide which kept fragments still match a page.
     */
    override fun getItemId(position: Int): Long = categories[position].category.hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = categories.any { it.category.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        val fragment = ThemesByCategoryFragment()
        fragment.arguments = bundleOf("category" to categories[position].category)
        return fragment
    }

    /**
     * Item ids follow the category name, so a page is recreated when the category at its
     * position changes.
     */
    fun updateData(categoryList: List<Category>) {
        this.categories = categoryList
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getItemAtPosition(position: Int): Category {
        return categories[position]
    }
}
