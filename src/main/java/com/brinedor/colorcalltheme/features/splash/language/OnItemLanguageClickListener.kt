/*
 * Callback that passes a tapped Language item and its list position.
 */
package com.brinedor.colorcalltheme.features.splash.language

import com.brinedor.colorcalltheme.data.dto.Language

interface OnItemLanguageClickListener {
    fun onItemLanguageClick(item: Language, position: Int)
}
