/*
 * Shows a fixed list of drawable resource ids as an endless scrolling strip. It reports a huge
 * item count and maps each adapter position back onto the list with modulo. Binding reads
 * originalItems directly, not the list held by the ListAdapter, so the strip repeats the
 * constructor list whatever is submitted.
 */
package com.brinedor.colorcalltheme.features.splash.onboard.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.ItemImageOnboardStepOneBinding
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class MarqueeImageAdapter(private val originalItems: List<Int>) : BindingListAdapter<Int, MarqueeImageAdapter.MarqueeImageViewHolder>(diffUtil) {

    companion object {

        /**
         * Items are plain resource ids, so identity and content are the same equality test.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: MarqueeImageViewHolder, position: Int) {
        // The list must not be empty, because the modulo divides by its size. With three items,
        // position 7 maps to 7 % 3 = 1.
        val actualPosition = position % originalItems.size // Lấy vị trí thực tế của dữ liệu
        holder.bindImageResource(originalItems[actualPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarqueeImageViewHolder {
        val binding = parent.binding<ItemImageOnboardStepOneBinding>(R.layout.item_image_onboard_step_one)
        return MarqueeImageViewHolder(binding)
    }

    override fun getItemCount(): Int = Integer.MAX_VALUE // Đặt size lớn để mô phỏng vòng lặp

    /**
     * Sets the resource id on the item's single image view, with no caching or loading step.
     */
    inner class MarqueeImageViewHolder(private val binding: ItemImageOnboardStepOneBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindImageResource(res: Int) {
            binding.imgBackgroundRes.setImageResource(res)
        }
    }
}
