/*
 * Feeds a RecyclerView with a leading choose-photo tile followed by one tile per Background in
 * listBackground. updateData replaces the list and redraws everything. Positions are offset by
 * one, so adapter position n maps to listBackground[n - 1] both when binding and when a click is
 * forwarded. Taps on either kind of tile are debounced and passed to the listener given to the
 * constructor.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.databinding.ItemBackgroundBinding
import com.brinedor.colorcalltheme.databinding.ItemChoosePhotoBinding
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemBackgroundEventListener
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce

class BackgroundAdapter(
    val onItemBackgroundEventListener: OnItemBackgroundEventListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val CHOOSE_PHOTO_VIEW_TYPE = 0
        const val BACKGROUND_VIEW_TYPE = CHOOSE_PHOTO_VIEW_TYPE + 1
    }

    /**
     * Adapter-owned backing list; direct changes to it are not announced to the RecyclerView,
     * while updateData clears, refills and notifies.
     */
    val listBackground = mutableListOf<Background>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {

            // Any view type other than 0 gets a background holder, which covers the per-position
            // types that getItemViewType returns.
            viewType != CHOOSE_PHOTO_VIEW_TYPE -> {
                val binding = ItemBackgroundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BackgroundViewHolder(binding)
            }

            else -> {
                val binding = ItemChoosePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChoosePhotoViewHolder(binding)
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<Background>) {
        listBackground.clear()
        listBackground.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * One extra slot for the choose-photo tile, so an empty list still shows that tile (count 1).
     */
    override fun getItemCount(): Int = listBackground.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is the choose-photo item, so backgrounds are shifted by one
        if (position != 0) {
            val item = listBackground[position - 1]
            (holder as BackgroundViewHolder).bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 yields 0, and every later position yields its own number: position 3 gives
        // type 3, which onCreateViewHolder still builds as a background row.
        return when (position) {
            0 -> CHOOSE_PHOTO_VIEW_TYPE
            else -> position
        }
    }

    inner class BackgroundViewHolder(private val binding: ItemBackgroundBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickWithDebounce {
                val position = bindingAdapterPosition
                // Skips taps while the holder has no adapter position; otherwise it subtracts one
                // for the photo tile, so position 3 reports listBackground[2] with index 2.
                if (position != RecyclerView.NO_POSITION) {
                    onItemBackgroundEventListener.onItemBackgroundClick(listBackground[position - 1], position - 1)
                }
            }
        }

        fun bind(background: Background) {
            binding.background = background
            binding.executePendingBindings()
        }
    }

    inner class ChoosePhotoViewHolder(private val binding: ItemChoosePhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickWithDebounce {
                onItemBackgroundEventListener.onChoosePhotoClick()
            }
        }

    }

}
