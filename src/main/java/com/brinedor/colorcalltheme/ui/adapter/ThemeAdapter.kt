/*
 * Shows a mixed list in which null entries become ad slots and Theme entries become theme cards,
 * with list updates diffed by the callback below. Ad slots hand their FrameLayout to a listener
 * set by the caller, which fills it. Theme cards report debounced clicks to the event listener. A
 * reward unlock starts with notifyReward, which stores a flag and a position and then rebinds that
 * card; the bind fades the lock, plays an animation over the card and records the theme as
 * unlocked in shared preferences.
 */
package com.brinedor.colorcalltheme.ui.adapter

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.databinding.ItemAdsHomeBinding
import com.brinedor.colorcalltheme.databinding.ItemThemeBinding
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemThemeEventListener
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.fadeOutAnimation
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class ThemeAdapter(val onItemThemeEventListener: OnItemThemeEventListener) :
    BindingListAdapter<Any?, RecyclerView.ViewHolder>(
        diffUtil
    ) {

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<Any?>() {

            // Themes match by id, so a changed theme with the same id updates in place instead of
            // being removed and re-added; every other item falls back to plain equality.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is Theme && newItem is Theme) return oldItem.id == newItem.id
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Content equality relies on Theme's equals, so any field that equals ignores will
                // not trigger a rebind.
                if (oldItem is Theme && newItem is Theme) return oldItem == newItem
                return oldItem == newItem
            }
        }
    }

    /**
     * Set by notifyReward and cleared by the first bind that matches rewardPosition, so each
     * reward is handled once.
     */
    var isReward = false

    private var onLoadAdsListener: ((FrameLayout) -> Unit)? = null

    /**
     * Only read while isReward is true, and written together with it in notifyReward.
     */
    private var rewardPosition = -1

    fun setOnLoadAdsListener(listener: ((FrameLayout) -> Unit)) {
        onLoadAdsListener = listener
    }

    // 1: ad slot (null item), 2: theme item
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            null -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ThemeViewHolder -> {
                // Holder type follows getItemViewType, so a ThemeViewHolder only sits at a
                // non-null position and this cast holds.
                val item = getItem(position) as Theme
                holder.bindTheme(item)
            }

            is AdsViewHolder -> {
                holder.bindAds()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 2 builds an ad holder, so the ad branch also covers unexpected
        // types.
        return when (viewType) {
            2 -> {
                val binding = parent.binding<ItemThemeBinding>(R.layout.item_theme, false)
                ThemeViewHolder(binding)
            }

            else -> {
                val binding = ItemAdsHomeBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                AdsViewHolder(binding)
            }
        }
    }


    inner class AdsViewHolder(private val binding: ItemAdsHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindAds() {
            // Runs on every bind, so the listener may be handed the same recycled frame many
            // times; with no listener set the frame stays empty.
            onLoadAdsListener?.invoke(binding.frameAds)
        }
    }

    inner class ThemeViewHolder(val binding: ItemThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickWithDebounce {
                // The position is read when the click happens rather than captured at bind time,
                // so later moves are respected and clicks during removal (NO_POSITION) are
                // ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    (getItem(position) as? Theme)?.let { onItemThemeEventListener.onClickItemTheme(it) }
                }
            }
        }

        fun bindTheme(theme: Theme) {
            binding.theme = theme
            binding.executePendingBindings()

            // Only the card at the rewarded position plays the unlock, even if other cards are
            // rebound while the flag is set.
            if (isReward && rewardPosition == bindingAdapterPosition) {
                // The flag is cleared before the fade-out starts, so rebinds that happen
                // before the fade ends do not pass the check above.
                isReward = false
                binding.imgLock.fadeOutAnimation {

                    // Built inside the fade-out's completion block, so the animation appears only
                    // after the lock has faded.
                    val view = LottieAnimationView(binding.root.context).apply {
                        renderMode = RenderMode.HARDWARE
                        setAnimation(R.raw.reward)
                        playAnimation()
                    }
                    view.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        // Ending hides the gray surface and the animation view but leaves the view
                        // in the container.
                        override fun onAnimationEnd(animation: Animator) {
                            binding.surfaceGray.beGone()
                            view.beGone()
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })


                    // The size is 250 by 250 pixels, centred by constraining all four edges to the
                    // parent.
                    val params = ConstraintLayout.LayoutParams(250, 250).apply {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    binding.container.addView(view, params)
                    // The elevation comes from a dimension resource and lifts the animation view
                    // so it draws above the card's other children.
                    ViewCompat.setElevation(
                        view,
                        binding.root.context.resources.getDimension(R.dimen.dimen_gift)
                    )

                    binding.root.requestLayout()

                    // Runs once per reward because the flag was already cleared before the fade
                    // began.
                    SharedPreferencesExt.addUnlockTheme(theme.id)
                    SharedPreferencesExt.setFirstApplyTheme(false)
                }
            }
        }
    }


    /**
     * For example, notifyReward(3) sets the flag and position 3, then notifyItemChanged(3) rebinds
     * card 3, and its bindTheme sees the match and starts the unlock.
     */
    fun notifyReward(position: Int) {
        isReward = true
        rewardPosition = position
        notifyItemChanged(position)
    }

}
