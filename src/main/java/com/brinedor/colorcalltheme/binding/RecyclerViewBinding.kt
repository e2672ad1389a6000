/*
 * Data binding adapters that attach an adapter to a RecyclerView and push lists into it or into a
 * ViewPager2's adapter. Both list adapters read view.adapter, so they need the matching adapter
 * attached first; with no adapter, or one of another type, the as? cast makes the call do nothing.
 */
package com.brinedor.colorcalltheme.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.features.homescreen.adapter.TrendingThemeAdapter
import com.skydoves.bindables.BindingListAdapter

import kotlin.jvm.JvmStatic

object RecyclerViewBinding {
    @BindingAdapter("adapter")
    @JvmStatic
    fun bindAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        // PREVENT_WHEN_EMPTY holds back restoring saved scroll state until the adapter has items,
        // so a list that arrives after a configuration change still gets its old position.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        view.adapter = adapter
    }

    @BindingAdapter("submitList")
    @JvmStatic
    fun bindSubmitList(view: RecyclerView, itemList: List<Any>?) {
        (view.adapter as? BindingListAdapter<Any, *>)?.submitList(itemList)
    }

    @BindingAdapter("submitTestList")
    @JvmStatic
    fun bindSubmitTestListPager(view: ViewPager2, itemList: List<Theme>) {
        (view.adapter as? TrendingThemeAdapter)?.submitList(itemList)
    }
}
