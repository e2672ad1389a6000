/*
 * Shows backgrounds as a diffed grid of image tiles through BindingListAdapter. That adapter takes
 * a submitted list and uses the companion diffUtil to work out which rows changed. Each tile loads
 * with Glide, using the thumb image in place of url when url ends in ".mp4", and falls back to the
 * placeholder on failure. A tap hands the bound Background to the ICallback given to setOnClick,
 * and does nothing when no callback is set.
 */
package com.brinedor.colorcalltheme.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.databinding.ItemRecommendThemeBinding
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.skydoves.bindables.BindingListAdapter

class RecommendBackgroundAdapter :
    BindingListAdapter<Background, RecommendBackgroundAdapter.RecommendBackgroundViewHolder>(
        diffUtil,
    ) {
    interface ICallback {
        fun onClick(background: Background)
    }

    /**
     * The click lambda reads this at tap time, so a callback set after binding still gets the
     * taps.
     */
    private var onClick: ICallback? = null

    fun setOnClick(onClick: ICallback) {
        this.onClick = onClick
    }

    override fun onBindViewHolder(holder: RecommendBackgroundViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecommendBackgroundViewHolder {
        return RecommendBackgroundViewHolder(
            ItemRecommendThemeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    inner class RecommendBackgroundViewHolder(private val binding: ItemRecommendThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(background: Background) {
            // The check is case-sensitive, so a url ending ".MP4" takes the else branch and is
            // loaded directly.
            if (background.url.endsWith(".mp4")) {
                // DiskCacheStrategy.ALL keeps both the source data and the resized result in
                // Glide's disk cache.
                Glide
                    .with(itemView.context)
                    .load(background.thumb)
                    .placeholder(R.drawable.img_place_holder)
                    .error(R.drawable.img_place_holder)
                    .apply(
                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL),
                    ).into(binding.imgBackground)
            } else {
                Glide
                    .with(itemView.context)
                    .load(background.url)
                    .placeholder(R.drawable.img_place_holder)
                    .error(R.drawable.img_place_holder)
                    .apply(
                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL),
                    ).into(binding.imgBackground)
            }

            // The listener is set again on every bind, so a recycled tile reports the Background
            // it now shows.
            binding.root.setOnClickWithDebounce {
                onClick?.onClick(background)
            }
        }
    }

    companion object {
        private val diffUtil =
            object : DiffUtil.ItemCallback<Background>() {
                override fun areItemsTheSame(
                    oldItem: Background,
                    newItem: Background,
                ): Boolean {
                    // Rows match by id. Whether a changed field then causes a rebind depends on
                    // Background's equals, used in areContentsTheSame.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: Background,
                    newItem: Background,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
