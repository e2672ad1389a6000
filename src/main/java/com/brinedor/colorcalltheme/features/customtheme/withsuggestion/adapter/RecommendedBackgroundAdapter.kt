/*
 * Displays recommended backgrounds through a diffing list adapter and tracks two separate markers:
 * selectedPosition, the last tapped row, and chosenBackground, a URL whose matching rows show the
 * chosen frames. A tap on an unselected row first notifies the registered listener with that item,
 * then selectItem refreshes the old and new rows. setChosenBackground redraws every row so that
 * bindBackground re-checks the URL match. List diffing treats items with the same id as the same
 * row and compares their contents by equality.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.databinding.ItemRecommendedBackgroundBinding
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class RecommendedBackgroundAdapter :
    BindingListAdapter<Background, RecommendedBackgroundAdapter.RecommendedBackgroundViewHolder>(diffUtil) {

    private var onBackgroundChosenListener: OnBackgroundChosenListener? = null
    /**
     * -1 means no row has been selected yet.
     */
    private var selectedPosition = -1
    private var chosenBackground = ""

    interface OnBackgroundChosenListener {
        fun onBackgroundChosen(background: Background)
    }

    fun setChosenBackground(url: String) {
        chosenBackground = url
        notifyDataSetChanged()
    }

    fun setOnBackgroundChosenListener(listener: OnBackgroundChosenListener) {
        onBackgroundChosenListener = listener
    }

    /**
     * Redraws the previously selected row and the new one, so moving from 2 to 5 notifies rows 2
     * and 5. While selectedPosition is still -1, only the new row is notified.
     */
    fun selectItem(position: Int) {
        if (selectedPosition != -1) notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecommendedBackgroundViewHolder, position: Int) {
        holder.bindBackground(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = parent.binding<ItemRecommendedBackgroundBinding>(R.layout.item_recommended_background)
        .let { RecommendedBackgroundViewHolder(it) }

    inner class RecommendedBackgroundViewHolder(private val binding: ItemRecommendedBackgroundBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Ignores taps while the holder is detached and taps on the already selected row,
                // so re-tapping does not report the same background twice.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (bindingAdapterPosition != selectedPosition) {
                    onBackgroundChosenListener?.let {
                        it.onBackgroundChosen(getItem(bindingAdapterPosition))
                    }
                    selectItem(bindingAdapterPosition)
                }
            }
        }

        fun bindBackground(background: Background) {
            binding.background = background
            // Chosen state comes from the URL, not selectedPosition, so every row whose url
            // matches shows both frames. Reused holders are reset in the else branch.
            if (background.url == chosenBackground) {
                binding.frameChosen.beVisible()
                binding.frameChosenGray.beVisible()
            } else {
                binding.frameChosen.beGone()
                binding.frameChosenGray.beGone()
            }
            binding.executePendingBindings()
        }
    }

    companion object {

        private val diffUtil = object : DiffUtil.ItemCallback<Background>() {
            // Equal ids mark the same row, which lets the diff update it in place instead of
            // removing and re-inserting it.
            override fun areItemsTheSame(oldItem: Background, newItem: Background): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Background, newItem: Background): Boolean {
                return oldItem == newItem
            }
        }
    }
}
