// Stand-in for Groupie's Item (com.xwray.groupie, not served): one row of a GroupieAdapter, with its
// layout, its view holder, how to bind it and how many grid spans it takes.
package com.xwray.groupie

import android.view.View
import androidx.annotation.LayoutRes

abstract class Item<VH : GroupieViewHolder> {

    /** The row's layout; it is also the row's view type, so rows of one layout share holders. */
    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun createViewHolder(itemView: View): VH

    abstract fun bind(viewHolder: VH, position: Int)

    /** Spans the row takes in a grid; the whole row by default. */
    open fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    open fun onViewAttachedToWindow(viewHolder: VH) {}
}
