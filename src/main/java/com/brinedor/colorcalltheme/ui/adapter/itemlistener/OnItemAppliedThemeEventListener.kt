/*
 * Callbacks for an applied-theme row: selecting the applied theme, or deleting it.
 */
package com.brinedor.colorcalltheme.ui.adapter.itemlistener

import com.brinedor.colorcalltheme.data.dto.ThemeApplied

interface OnItemAppliedThemeEventListener {

    fun onItemAppliedThemeClick(appliedTheme: ThemeApplied)

    fun onDeleteThemeClick(appliedTheme: ThemeApplied)
}
