/*
 * Single callback that reports which CallIcon item the user clicked.
 */
package com.brinedor.colorcalltheme.ui.adapter.itemlistener

import com.brinedor.colorcalltheme.data.dto.CallIcon

interface OnItemCallIconEventListener {

    fun onItemCallIconClick(callIcon: CallIcon)
}
