// Stand-in for Groupie's GroupieAdapter (com.xwray.groupie, not served): a RecyclerView adapter over
// a list of items, each inflating and binding its own layout, with grid span sizes.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager

class GroupieAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<GroupieViewHolder>() {

    private val items = ArrayList<Item<*>>()
    private var spans = 1

    /** Asks each item for its span size out of the count given to setSpanCount. */
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = items[position].getSpanSize(spans, position)
    }

    fun setSpanCount(spanCount: Int) {
        spans = spanCount
    }

    fun add(item: Item<*>) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun getItem(position: Int): Item<*> = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        val item = items.first { it.getLayout() == viewType }
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return item.createViewHolder(view)
    }

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
        val item = items[position]
        holder.item = item
        @Suppress("UNCHECKED_CAST")
        (item as Item<GroupieViewHolder>).bind(holder, position)
    }

    override fun onViewAttachedToWindow(holder: GroupieViewHolder) {
        @Suppress("UNCHECKED_CAST")
        (holder.item as Item<GroupieViewHolder>?)?.onViewAttachedToWindow(holder)
    }
}
