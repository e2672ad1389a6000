/*
 * Supplies the view model and category adapter it is given as data-binding variables of the home
 * category row layout.
 */
package com.brinedor.colorcalltheme.features.homescreen.groupie

import android.view.View
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.ItemCategoryHomeBinding
import com.brinedor.colorcalltheme.ui.adapter.CategoryAdapter
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.xwray.groupie.viewbinding.BindableItem

class ItemCategoryHome(
    private val viewModel: MainViewModel,
    private val adapter : CategoryAdapter
) : BindableItem<ItemCategoryHomeBinding>() {

    /**
     * Each variable is set only while it is still null, so a binding that already holds a view
     * model or adapter keeps it across rebinds instead of being reassigned.
     */
    override fun bind(binding: ItemCategoryHomeBinding, position: Int) {
        if (binding.vm == null) {
            binding.vm = viewModel
        }
        if (binding.categoryAdapter == null) {
            binding.categoryAdapter = adapter
        }
    }

    override fun initializeViewBinding(view: View): ItemCategoryHomeBinding {
        return ItemCategoryHomeBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_category_home
    }

}
