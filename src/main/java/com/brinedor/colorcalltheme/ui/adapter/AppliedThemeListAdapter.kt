/*
 * Shows a list of applied themes in a RecyclerView, filling each row through data binding and
 * sending row taps and delete-button taps to the listener passed in. Submitted lists are diffed by
 * the callback below, which matches rows by id and redraws a row only when the old and new items
 * are not equal. Each view holder wires its two click handlers once, when it is created, and looks
 * up the current item at click time.
 */
package com.brinedor.colorcalltheme.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.databinding.ItemAppliedThemeBinding
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemAppliedThemeEventListener
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class AppliedThemeListAdapter(
    private val onItemAppliedThemeEventListener: OnItemAppliedThemeEventListener,
) :
    BindingListAdapter<ThemeApplied, AppliedThemeListAdapter.ThemeAppliedViewHolder>(
        diffUtil
    ) {

    companion object {
        /**
         * Matching by id lets a theme whose fields changed be updated in place rather than removed
         * and added again.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<ThemeApplied>() {
            override fun areItemsTheSame(oldItem: ThemeApplied, newItem: ThemeApplied): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ThemeApplied, newItem: ThemeApplied): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ThemeAppliedViewHolder, position: Int) {
        holder.bindTheme(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeAppliedViewHolder {
        return ThemeAppliedViewHolder(
            parent.binding(
                R.layout.item_applied_theme,
                false
            )
        )
    }

    inner class ThemeAppliedViewHolder(private val binding: ItemAppliedThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTheme(appliedTheme: ThemeApplied) {
            binding.apply {
                setAppliedTheme(appliedTheme)
                // Applies the binding at once, so the row shows the new theme before it is drawn
                // rather than on a later frame.
                executePendingBindings()
            }
        }

        init {
            binding.root.setOnClickWithDebounce {
                // Read at click time so it follows diffs; it is NO_POSITION while the row is being
                // removed or not yet laid out, and such taps are dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemAppliedThemeEventListener.onItemAppliedThemeClick(getItem(position))
                }
            }

            binding.btnDeleteItem.setOnClickWithDebounce {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemAppliedThemeEventListener.onDeleteThemeClick(getItem(position))
                }
            }
        }

    }
}
