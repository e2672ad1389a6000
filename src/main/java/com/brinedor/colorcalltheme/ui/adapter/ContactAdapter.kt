/*
 * Supplies one section of a sectioned contact list: a header with a fixed title and one row per
 * contact. Each row is bound with the click listener and the list of selected numbers. The header
 * is hidden when the section has no contacts.
 */
package com.brinedor.colorcalltheme.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cruxlab.sectionedrecyclerview.lib.SectionAdapter
import com.cruxlab.sectionedrecyclerview.lib.SectionManager
import com.brinedor.colorcalltheme.databinding.ItemContactBinding
import com.brinedor.colorcalltheme.databinding.ItemHeaderBinding
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemContactEventListener
import com.brinedor.colorcalltheme.ui.adapter.viewholder.HeaderVH
import com.brinedor.colorcalltheme.ui.adapter.viewholder.ItemVH
import contacts.core.entities.Contact

class ContactAdapter(
    private val contactList: List<Contact>,
    private val selectedNumbers: List<String>,
    private val header: String,
    private val sectionMangager: SectionManager,
    private val onItemContactEventListener: OnItemContactEventListener,
    isHeaderVisible: Boolean, isHeaderPinned: Boolean)
    : SectionAdapter<ItemVH, HeaderVH>(isHeaderVisible, isHeaderPinned)
{

    override fun getItemCount(): Int {
        return contactList.size
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, type: Short): ItemVH {
        val itemBinding = ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemVH(itemBinding)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderVH {
        val headerBinding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderVH(headerBinding)
    }

    /**
     * The holder may be null in this signature. The title is bound first, and visibility is set on
     * every bind because a recycled header keeps its last visibility.
     */
    override fun onBindHeaderViewHolder(holder: HeaderVH?) {
        holder?.bind(header)
        if (contactList.isEmpty()) {
            holder?.toGone()
        } else {
            holder?.toVisible()
        }
    }

    override fun onBindItemViewHolder(holder: ItemVH?, position: Int) {
        // The position indexes contactList directly, so it is the row's index within this section.
        holder?.bind(contactList.get(position), onItemContactEventListener, selectedNumbers)
    }
}
