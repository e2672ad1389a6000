/*
 * Data binding adapters that attach a FragmentStateAdapter to a ViewPager2 and send category lists
 * to it. Each submit adapter acts only if the pager already holds the matching adapter type, so
 * the adapter must be bound before the list arrives.
 */
package com.brinedor.colorcalltheme.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.adapter.CategoryBackgroundFragmentStateAdapter
import com.brinedor.colorcalltheme.ui.adapter.CategoryFragmentStateAdapter

import kotlin.jvm.JvmStatic

object ViewPagerBinding {
    /**
     * This shares the "adapter" name with the RecyclerView adapter, and binding tells the two
     * apart by the view type.
     */
    @BindingAdapter("adapter")
    @JvmStatic
    fun bindAdapter(view: ViewPager2, adapter: FragmentStateAdapter) {
        view.adapter = adapter
    }

    @BindingAdapter("submitCategory")
    @JvmStatic
    fun bindSubmitList(view: ViewPager2, itemList: List<Category>) {
        (view.adapter as? CategoryFragmentStateAdapter)?.updateData(itemList)
    }

    @BindingAdapter("submitBackgroundCategory")
    @JvmStatic
    fun bindSubmitBackgroundCategoryList(view: ViewPager2, itemList: List<Category>) {
        (view.adapter as? CategoryBackgroundFragmentStateAdapter)?.apply {
            // Puts a fixed "Top" category with id 0 at page 0 of a new list, so three categories
            // become four pages and the caller's list is left unchanged.
            val list = mutableListOf(Category(0, "Top", "", 0))
            list.addAll(itemList)
            updateData(list)
        }
    }
}
