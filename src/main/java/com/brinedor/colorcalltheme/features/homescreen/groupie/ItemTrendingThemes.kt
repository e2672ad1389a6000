/*
 * Shows trending themes in a ViewPager2 carousel whose side pages overlap the centre page and
 * shrink. Each bind installs the page transformer again. The view model and adapter are handed to
 * the layout only if it does not already hold them.
 */
package com.brinedor.colorcalltheme.features.homescreen.groupie

import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.ItemPagerTrendingThemesBinding
import com.brinedor.colorcalltheme.features.homescreen.adapter.TrendingThemeAdapter
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.math.abs

class ItemTrendingThemes (
    private val viewModel: MainViewModel,
    private val adapter : TrendingThemeAdapter,
) : BindableItem<ItemPagerTrendingThemesBinding>(){

    override fun bind(binding: ItemPagerTrendingThemesBinding, position: Int) {
        setUpViewPagerTransformation(binding)
        if (binding.vm == null) {
            binding.vm = viewModel
        }
        if (binding.trendingAdapter == null){
            binding.trendingAdapter = adapter
        }
    }

    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<ItemPagerTrendingThemesBinding>) {
        super.onViewAttachedToWindow(viewHolder)
    }

    private fun setUpViewPagerTransformation(binding: ItemPagerTrendingThemesBinding) {
        binding.apply {
            rcvTopTrends.apply {
                // Keeps four pages on each side of the current one, so the overlapping neighbours
                // are already laid out when they come into view.
                offscreenPageLimit = 4
                val compositePageTransformer = CompositePageTransformer().apply {
                    // At position 0 the page has scaleY 1.0, no shift and elevation 1. At position
                    // 1 it has scaleY 0.9, translationX of -0.85 times its width and elevation 0,
                    // so only 15% of the normal offset remains and it peeks out behind the centre
                    // page. At position 0.5 it has scaleY 0.95 and elevation 0.5.
                    addTransformer { page, position ->
                        page.scaleY = 0.9f + (1 - abs(position)) * 0.1f
                        val transitionOffset = -position * page.width * 0.85f
                        val elevationOffset =
                            if (position != 0f) (1f - abs(position)) else 1f
                        page.translationX = transitionOffset
                        page.elevation = elevationOffset
                    }
                }
                setPageTransformer(compositePageTransformer)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemPagerTrendingThemesBinding {
        return ItemPagerTrendingThemesBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_pager_trending_themes
    }

}
