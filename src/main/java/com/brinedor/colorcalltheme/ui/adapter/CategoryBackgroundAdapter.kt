/*
 * Renders category tabs as view-bound rows and keeps a single highlighted index. The selected row
 * is drawn in white with the medium font, and every other row in the nav text color with the
 * regular font. updateData replaces the whole list. The selection changes either from a row click,
 * which also reports the category to the optional listener, or from updateSelectedCategory
 * matching a name. A selection change only notifies the old and new rows, and bind redraws their
 * styles.
 */
package com.brinedor.colorcalltheme.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.databinding.ItemBackgroundCategoryBinding
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemCategoryEventListener

class CategoryBackgroundAdapter : RecyclerView.Adapter<CategoryBackgroundAdapter.ViewHolder>() {

    private var onItemCategoryEventListener: OnItemCategoryEventListener? = null

    private var categoryList: List<Category> = emptyList()
    /**
     * Index of the highlighted row; it starts on the first row and keeps its value across
     * updateData calls.
     */
    private var selectedPosition = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBackgroundCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categoryList[position])
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    fun setOnItemCategoryEventListener(onItemCategoryEventListener: OnItemCategoryEventListener) {
        this.onItemCategoryEventListener = onItemCategoryEventListener
    }


    inner class ViewHolder(private val itemBinding: ItemBackgroundCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                // Clicks on a holder with no adapter position are ignored. The highlight is moved
                // before the listener is told, so both rows are already scheduled to redraw when
                // the callback runs.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                selectItem(bindingAdapterPosition)
                onItemCategoryEventListener?.onItemCategoryClickListener(
                    categoryList[bindingAdapterPosition],
                    bindingAdapterPosition
                )
            }
        }

        fun bind(category: Category) {
            itemBinding.txtCategory.text = category.category
            // Compares the holder's own adapter position with the selection. Both branches set
            // color and font explicitly, because a recycled view keeps whatever the previous row
            // set.
            if (bindingAdapterPosition == selectedPosition) {
                itemBinding.txtCategory.setTextColor(
                    itemBinding.txtCategory.context.getColor(
                        R.color.white
                    )
                )
                itemBinding.txtCategory.typeface = ResourcesCompat.getFont(
                    itemBinding.txtCategory.context,
                    R.font.montserrat_medium
                )
            } else {
                itemBinding.txtCategory.setTextColor(
                    itemBinding.txtCategory.context.getColor(
                        R.color.bottom_nav_text_color
                    )
                )
                itemBinding.txtCategory.typeface =
                    ResourcesCompat.getFont(itemBinding.txtCategory.context, R.font.montserrat)
            }
        }

    }

    fun updateData(listData: List<Category>) {
        this.categoryList = listData
        // No diffing is done, so every visible row rebinds with the new list.
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        // Rebinds the old row so it loses its highlight, then the new one. For example, moving
        // from 2 to 5 notifies rows 2 and 5, while re-selecting 2 notifies row 2 twice.
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    fun updateSelectedCategory(categoryName: String) {
        // The name match ignores case and takes the first hit. An unknown name leaves the
        // selection unchanged and calls no listener.
        val position = categoryList.indexOfFirst { it.category.equals(categoryName, ignoreCase = true) }
        if (position != -1) {
            selectItem(position)
        }
    }
}
