package com.brinedor.colorcalltheme.utils

/**
 * Case-insensitive, unlike isTopTheme and isTopGallery, which need exact casing.
 */
fun isTop(category: String) = category.lowercase() == "top"

fun isTopTheme(category: String) = category == "TopTheme"

fun isTopGallery(category: String) = category == "TopGallery"
