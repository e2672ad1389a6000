/*
 * Compares an old and a new ringtone list for DiffUtil. The uri identifies the same ringtone
 * across the lists, so a reordered entry counts as a move. Full equality then decides whether that
 * row must be rebound.
 */
package com.brinedor.colorcalltheme.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brinedor.colorcalltheme.data.dto.Ringtone

class RingtoneDiffCallback(
    private val oldList: List<Ringtone>,
    private val newList: List<Ringtone>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].uri == newList[newItemPosition].uri
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This is only reached for pairs whose uris already match, so any other field that differs
        // triggers a rebind.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
