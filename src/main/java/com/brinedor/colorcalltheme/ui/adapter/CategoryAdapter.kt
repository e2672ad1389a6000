/*
 * Shows Category items in a RecyclerView through data-bound item_category rows, comparing
 * submitted lists by id for identity and by equality for content. Each holder sets its click
 * handler once, when it is created. At click time it looks up the item by adapter position, so the
 * listener gets whatever item sits in that row after any list updates.
 */
package com.brinedor.colorcalltheme.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.databinding.ItemCategoryBinding
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemCategoryEventListener
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class CategoryAdapter(private val listener: OnItemCategoryEventListener): BindingListAdapter<Category, CategoryAdapter.CategoryViewHolder>(diffUtil) {

    companion object{
        /**
         * Two entries count as the same row when their ids match, and only then is
         * areContentsTheSame asked, using ==, whether the row needs rebinding.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<Category>(){
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindCategory(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // The row is not attached to the parent here; RecyclerView attaches it itself when laying
        // it out.
        val view = parent.binding<ItemCategoryBinding>(R.layout.item_category, false)
        return CategoryViewHolder(view)
    }

    inner class CategoryViewHolder(private val binding: ItemCategoryBinding): RecyclerView.ViewHolder(binding.root)
    {
        fun bindCategory(category: Category) {
            binding.category = category
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous item's values.
            binding.executePendingBindings()
        }

        init {
            binding.root.setOnClickWithDebounce {
                // The position is read when the click happens rather than captured at bind time.
                // It is NO_POSITION while the holder is being removed or a layout is pending, and
                // such clicks are dropped.
                val position = this@CategoryViewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemCategoryClickListener(getItem(position), position)
                }
            }
        }
    }

}
