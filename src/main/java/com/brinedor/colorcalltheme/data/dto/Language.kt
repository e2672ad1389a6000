package com.brinedor.colorcalltheme.data.dto

/**
 * One entry of the language pickers: its display name, locale code and flag drawable.
 */
data class Language(
    val title: String,
    val localeCode: String,
    val flag: Int
)
