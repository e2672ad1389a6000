/*
 * Header holder for a sectioned RecyclerView: bind puts the given string in the header text, while
 * toGone and toVisible switch the whole header view through beGone and beVisible.
 */
package com.brinedor.colorcalltheme.ui.adapter.viewholder

import com.cruxlab.sectionedrecyclerview.lib.BaseSectionAdapter
import com.brinedor.colorcalltheme.databinding.ItemHeaderBinding
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible

class HeaderVH(private val binding: ItemHeaderBinding) :
    BaseSectionAdapter.HeaderViewHolder(binding.root) {
    fun bind(char: String) {
        binding.txtHeader.text = char
    }

    fun toGone() {
        beGone(binding.root)
    }

    fun toVisible() {
        beVisible(binding.root)
    }
}
