// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie, not served): a RecyclerView holder
// that remembers the item last bound to it.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    internal var item: Item<*>? = null
}
