package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment.BackgroundByCategoryFragment

/**
 * One BackgroundByCategoryFragment page per category.
 */
class CategoryBackgroundFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Replaced as a whole by updateData, never edited in place.
     */
    private var categories = listOf<Category>()

    override fun getItemCount(): Int = categories.size

    /**
     * The category goes into the new fragment's arguments through setCategory, so a page the pager
     * restores from saved state keeps its category.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = BackgroundByCategoryFragment()
        fragment.setCategory(categories[position])
        return fragment
    }

    /**
     * Announces a full change; the pager then asks getItemCount and createFragment again.
     */
    fun updateData(categoryList: List<Category>) {
        this.categories = categoryList
        notifyDataSetChanged()
    }
}
