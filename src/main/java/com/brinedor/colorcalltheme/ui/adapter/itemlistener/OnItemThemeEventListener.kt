/*
 * Single callback that reports which Theme item the user clicked.
 */
package com.brinedor.colorcalltheme.ui.adapter.itemlistener

import com.brinedor.colorcalltheme.data.dto.Theme

interface OnItemThemeEventListener {

    fun onClickItemTheme(theme: Theme)

}
