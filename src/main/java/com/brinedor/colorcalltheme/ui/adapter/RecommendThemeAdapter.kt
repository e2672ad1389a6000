/*
 * Shows themes as diffed preview cards with a background, avatar, title, note and an animated call
 * button. BindingListAdapter takes submitted lists and uses the companion diffUtil, matching by id
 * and then by equality, to update rows. Each bind loads the images with Glide and sets up
 * callButtonView in a fixed order: type, then icon, then animation. A tap passes the Theme to the
 * ICallback given to setOnClick.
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
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.databinding.ItemRecommendThemeBinding
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.skydoves.bindables.BindingListAdapter

class RecommendThemeAdapter :
    BindingListAdapter<Theme, RecommendThemeAdapter.RecommendThemeViewHolder>(
        diffUtil
    ) {
    interface ICallback {
        fun onClick(theme: Theme)
    }

    private var onClick: ICallback? = null

    fun setOnClick(onClick: ICallback) {
        this.onClick = onClick
    }

    override fun onBindViewHolder(holder: RecommendThemeViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendThemeViewHolder {
        return RecommendThemeViewHolder(
            ItemRecommendThemeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class RecommendThemeViewHolder(private val binding: ItemRecommendThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(theme: Theme) {
            // When backGround ends in ".mp4", the thumb image is shown instead; any other value is
            // loaded as an image URL.
            if (theme.backGround.endsWith(".mp4")) {
                Glide.with(itemView.context)
                    .load(theme.thumb)
                    .placeholder(R.drawable.img_place_holder)
                    .error(R.drawable.img_place_holder)
                    .apply(
                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                    ).into(binding.imgBackground)
            } else {
                Glide.with(itemView.context)
                    .load(theme.backGround)
                    .placeholder(R.drawable.img_place_holder)
                    .error(R.drawable.img_place_holder)
                    .apply(
                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                    ).into(binding.imgBackground)
            }
            // The avatar shows img_accept_default while loading but img_place_holder on error.
            Glide.with(itemView.context)
                .load(theme.avatar)
                .placeholder(R.drawable.img_accept_default)
                .error(R.drawable.img_place_holder)
                .apply(
                    RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                ).into(binding.imgAvatar)

            binding.txtTitle.text = theme.title
            binding.txtNote.text = theme.note

            //Button
            if (theme.callIcon.type == "json") {
                // Only a type exactly equal to "json" takes this branch, so any other value, such
                // as "JSON", is set up as "image".
                binding.callButtonView.setType("json")
            } else {
                binding.callButtonView.setType("image")
            }
            // The icon is given after setType and before setUpAnimation, following the order the
            // bind keeps for every card.
            binding.callButtonView.setCallIconFromUrl(theme.callIcon)
            binding.callButtonView.setUpAnimation()

            // Rebinding replaces the listener, so a recycled card reports its current theme.
            binding.root.setOnClickWithDebounce {
                onClick?.onClick(theme)
            }
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<Theme>() {
            override fun areItemsTheSame(
                oldItem: Theme,
                newItem: Theme
            ): Boolean {
                // Cards match by id. Content changes are found through Theme's equals in
                // areContentsTheSame.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Theme,
                newItem: Theme
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
