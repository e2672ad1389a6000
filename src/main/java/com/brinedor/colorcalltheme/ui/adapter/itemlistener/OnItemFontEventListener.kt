/*
 * Callback for a font item click, identified only by its name.
 */
package com.brinedor.colorcalltheme.ui.adapter.itemlistener

interface OnItemFontEventListener {

    fun onItemFontClick(fontName: String)
}
