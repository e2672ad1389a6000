/*
 * Callbacks for picking a Background at a position, or choosing a photo instead.
 */
package com.brinedor.colorcalltheme.ui.adapter.itemlistener

import com.brinedor.colorcalltheme.data.dto.Background

interface OnItemBackgroundEventListener {

    fun onItemBackgroundClick(background: Background, position: Int)

    fun onChoosePhotoClick()
}
