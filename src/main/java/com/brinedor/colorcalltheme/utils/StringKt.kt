package com.brinedor.colorcalltheme.utils

/**
 * Case-insensitive, unlike isTopTheme and isTopGallery, which need exact casing.
 */
fun String.isTop() = lowercase() == "top"

fun String.isTopTheme() = this == "TopTheme"

fun String.isTopGallery() = this == "TopGallery"
