// Stand-in for Groupie's view-binding holder (com.xwray.groupie.viewbinding, not served): a holder
// that carries the row's ViewBinding.
package com.xwray.groupie.viewbinding

import androidx.viewbinding.ViewBinding

open class GroupieViewHolder<T : ViewBinding>(val binding: T) :
    com.xwray.groupie.GroupieViewHolder(binding.root)
