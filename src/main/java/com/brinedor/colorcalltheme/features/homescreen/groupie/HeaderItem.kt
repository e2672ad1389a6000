/*
 * Renders a home-screen section header from a string resource id and shows the arrow button only
 * when hasArrow is true. Only the top-themes title changes the gradient indicator's margins. Arrow
 * clicks go to a listener that can be attached through the setter at any time.
 */
package com.brinedor.colorcalltheme.features.homescreen.groupie

import android.view.View
import android.view.ViewGroup
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.ItemHeaderHomeBinding
import com.brinedor.colorcalltheme.features.homescreen.itemlistener.OnSeeMoreCategoryListener
import com.brinedor.colorcalltheme.utils.beVisibleIf
import com.brinedor.colorcalltheme.utils.getDp
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.xwray.groupie.viewbinding.BindableItem

class HeaderItem (
    private val title : Int,
    private val hasArrow : Boolean = false,
) : BindableItem<ItemHeaderHomeBinding>() {

    /**
     * Read when the arrow is clicked, not when the item is bound, so a listener set after bind
     * still receives clicks; while it is null, clicks do nothing.
     */
    private var onArrowClickListener : OnSeeMoreCategoryListener? = null

    override fun bind(binding: ItemHeaderHomeBinding, position: Int) {
        binding.apply {
            txtTitleHome.setText(title)
            btnFeaturedThemes.beVisibleIf(hasArrow)
            // Only the top-themes header gets a 12 dp bottom margin on the indicator, with the
            // other three sides set to zero.
            if (title == R.string.top_themes){
                val params = indicatorGradientHome.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0.getDp(), 0.getDp(), 0.getDp(), 12.getDp())
                indicatorGradientHome.layoutParams = params
            }
            btnFeaturedThemes.setOnClickWithDebounce {
                onArrowClickListener?.onArrowClickListener()
            }
        }
    }

    fun setOnSeeMoreCategoryListener(listener : OnSeeMoreCategoryListener){
        onArrowClickListener = listener
    }

    override fun initializeViewBinding(view: View): ItemHeaderHomeBinding {
        return ItemHeaderHomeBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_header_home
    }

}
