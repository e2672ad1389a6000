/*
 * Shows avatar image URLs loaded with Glide and lets the user pick at most one of them. The chosen
 * URL is held in the adapter and compared with each item on bind to draw the pressed background,
 * while selectedPosition tracks which row to redraw when the choice moves. Taps toggle the choice
 * and report it through IOnClick, and updateChosenSource sets it from outside and redraws every
 * row.
 */
package com.brinedor.colorcalltheme.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.ItemAvatarBinding

class AvatarAdapter : ListAdapter<String, AvatarAdapter.AvatarViewHolder>(diffUtil) {

    companion object {
        /**
         * The URL is both identity and content, so a changed URL counts as a removed row plus a
         * new one.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var onClick: IOnClick? = null
    private var selectedPosition = -1
    private var chosenAvatarURL: String = ""
    val chosenAvatar: String
        get() {
            return chosenAvatarURL
        }

    fun setOnClick(onClick: IOnClick) {
        this.onClick = onClick
    }

    /**
     * Redraws the previously selected row, if any, and the new one, so only those rows rebind and
     * update their background.
     */
    fun selectItem(position: Int) {
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }

        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        holder.bindAvatar(getItem(position))
    }

    fun updateChosenSource(avatarSrc: String) {
        chosenAvatarURL = avatarSrc
        // Every row is redrawn because the old chosen row's position is not known here;
        // selectedPosition is left unchanged.
        notifyDataSetChanged()
    }

    fun containsAvatarSrc(avatarSrc: String): Boolean {
        return currentList.contains(avatarSrc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        return AvatarViewHolder(
            ItemAvatarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class AvatarViewHolder(private val binding: ItemAvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindAvatar(avatar: String) {
            Glide.with(itemView.context)
                .load(avatar)
                .into(binding.imgAvatar)

            // Each bind sets or clears the background, since a recycled view may still carry the
            // pressed state.
            if (avatar == chosenAvatarURL) {
                binding.imgAvatar.setBackgroundResource(R.drawable.bg_avatar_pressed)
            } else {
                binding.imgAvatar.background = null
            }

            // Clicking the chosen avatar again clears the choice
            binding.root.setOnClickListener {
                if (getItem(position) != chosenAvatarURL) {
                    onClick?.onClick(avatar = avatar)
                    // Points selectedPosition at the old choice so selectItem redraws it; for
                    // example, with the choice at 2 and a tap at 5, rows 2 and 5 rebind and only 5
                    // is highlighted.
                    selectedPosition = currentList.indexOf(chosenAvatarURL)
                    chosenAvatarURL = getItem(position)
                    selectItem(position)
                } else {
                    onClick?.onUnClick(avatar = avatar)
                    selectItem(-1)
                    chosenAvatarURL = ""
                }
            }
        }

    }

    interface IOnClick {
        fun onClick(avatar: String)
        fun onUnClick(avatar: String)
    }
}
