/*
 * Single callback that reports which Sticker the user clicked.
 */
package com.brinedor.colorcalltheme.ui.adapter.itemlistener

import com.brinedor.colorcalltheme.data.dto.Sticker

interface OnItemStickerEventListener {
    fun onStickerClick(sticker: Sticker)
}
