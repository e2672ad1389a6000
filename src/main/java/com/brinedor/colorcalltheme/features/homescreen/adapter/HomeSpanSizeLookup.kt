/*
 * Makes grid positions 0 through 6 span all numColumns columns, and every later position take a
 * single column.
 */
package com.brinedor.colorcalltheme.features.homescreen.adapter

import androidx.recyclerview.widget.GridLayoutManager

class HomeSpanSizeLookup(private val numColumns: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position > 6) 1 else numColumns
    }
}
