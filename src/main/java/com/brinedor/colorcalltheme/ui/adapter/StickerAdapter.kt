/*
 * Shows stickers through BindingListAdapter, a list adapter that diffs each submitted list with
 * the companion callback. Items match by id, and equality decides whether a row is rebound. Each
 * holder inflates item_sticker through data binding and assigns the sticker to the layout's
 * binding variable. The row click is wired once per holder and reports the sticker currently at
 * that position to the listener.
 */
package com.brinedor.colorcalltheme.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Sticker
import com.brinedor.colorcalltheme.databinding.ItemStickerBinding
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemStickerEventListener
import com.skydoves.bindables.BindingListAdapter
import com.skydoves.bindables.binding

class StickerAdapter(
    private val onItemStickerEventListener: OnItemStickerEventListener
): BindingListAdapter<Sticker, StickerAdapter.StickerViewHolder>(diffUtil) {

    companion object {
        /**
         * One callback instance is shared by every adapter. It matches items by id, so a sticker
         * whose other fields change is updated in place rather than removed and re-added.
         */
        private val diffUtil = object: DiffUtil.ItemCallback<Sticker>() {
            override fun areItemsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        holder.bindSticker(getItem(position))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        return parent.binding<ItemStickerBinding>(R.layout.item_sticker, false)
            .run { StickerViewHolder(this) }
    }


        inner class StickerViewHolder(private val binding : ItemStickerBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * The listener is set once per holder, not on every bind. It looks up the item at
             * click time, so it stays correct after rows move.
             */
            init {
                binding.root.setOnClickListener {
                    val position = bindingAdapterPosition
                    // Ignores clicks that land while the row has no adapter position, such as
                    // during removal.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    onItemStickerEventListener.onStickerClick(getItem(position))
                }
            }
            fun bindSticker(sticker: Sticker) {
                binding.sticker = sticker
                // Applies the new sticker to the views right away instead of on the next frame, so
                // a reused row does not briefly show its previous sticker.
                binding.executePendingBindings()
            }

        }

}
