/*
 * Callback for a tapped avatar, passed as its String value.
 */
package com.brinedor.colorcalltheme.ui.adapter.itemlistener

interface OnItemAvatarEventListener {

    fun onItemAvatarClickListener(avatar: String)
}
