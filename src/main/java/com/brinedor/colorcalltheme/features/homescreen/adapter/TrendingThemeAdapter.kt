/*
 * Shows a list of themes as a strip that seems endless. While the list is non-empty it reports
 * Integer.MAX_VALUE items and folds every adapter position back onto the list with modulo.
 * onBindViewHolder turns a position into a theme, and the view holder binds it and labels it with
 * a 1-based rank. Each holder sets up its click listener once; the listener folds the same index
 * to pass the theme to the item listener and log an event.
 */
package com.brinedor.colorcalltheme.features.homescreen.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.databinding.ItemTopTrendsBinding
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemThemeEventListener
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class TrendingThemeAdapter(
    val onItemThemeEventListener: OnItemThemeEventListener
) : BindingListAdapter<Theme, TrendingThemeAdapter.TrendingThemeViewHolder>(diffUtil) {

    override fun getItemCount(): Int {
        // An empty list has to report zero, because the modulo used for binding and clicks would
        // otherwise divide by zero.
        if (currentList.isEmpty()) return 0
        return Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: TrendingThemeViewHolder, position: Int) {
        // Folds the huge position into the real list, for example with 5 themes position 12 binds
        // theme index 2.
        val theme = getItem(position % currentList.size)
        holder.bindTheme(theme)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingThemeViewHolder {
        val binding = parent.binding<ItemTopTrendsBinding>(R.layout.item_top_trends, false)

        return TrendingThemeViewHolder(binding)
    }

    inner class TrendingThemeViewHolder(private val binding: ItemTopTrendsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read fresh from the holder's current position each time, so a recycled holder maps
         * correctly; with 5 themes position 7 gives 2.
         */
        private val realPosition
            get() = bindingAdapterPosition % currentList.size

        init {
            binding.root.setOnClickWithDebounce {
                // A holder that is being removed reports NO_POSITION (-1), which would fold to a
                // negative index, so the click is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickWithDebounce
                onItemThemeEventListener.onClickItemTheme(getItem(realPosition))
                // The event name carries the 1-based rank, so index 0 logs Home_Click_Trend1.
                EventLogger.logEvent("Home_Click_Trend" + (realPosition + 1))
            }
        }

        fun bindTheme(theme: Theme) {
            binding.theme = theme
            // The rank comes from the holder's folded position and not from the theme, so repeated
            // copies of a theme show the same rank.
            binding.txtRanking.text = "#" + (realPosition + 1)

            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Themes count as the same item when their ids match, and their content counts as
         * unchanged only when Theme's equals holds.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<Theme>() {
            override fun areItemsTheSame(oldItem: Theme, newItem: Theme): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Theme, newItem: Theme): Boolean {
                return oldItem == newItem
            }
        }
    }
}
