/*
 * Binds one theme to a grid card that spans two columns and reports taps on the card, together
 * with that theme, to an optional listener set through the setter.
 */
package com.brinedor.colorcalltheme.features.homescreen.groupie

import android.view.View
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.databinding.ItemThemeBinding
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemThemeEventListener
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.xwray.groupie.viewbinding.BindableItem

class ItemThemeHome(val theme: Theme) : BindableItem<ItemThemeBinding>() {

    private var onItemThemeClickListener: OnItemThemeEventListener? = null

    override fun bind(binding: ItemThemeBinding, position: Int) {
        binding.theme = this.theme
        binding.cardTheme.setOnClickWithDebounce {
            onItemThemeClickListener?.onClickItemTheme(theme)
        }
        // Runs the pending data-binding expressions right away, so the card shows this theme
        // immediately rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun getLayout(): Int {
        return R.layout.item_theme
    }

    override fun initializeViewBinding(view: View): ItemThemeBinding {
        return ItemThemeBinding.bind(view)
    }

    fun setOnItemThemeClickListener(listener: OnItemThemeEventListener) {
        this.onItemThemeClickListener = listener
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Always returns 2, whatever spanCount is; with a spanCount of 4, for example, two cards
        // share a row.
        return 2
    }
}
