package com.brinedor.colorcalltheme.utils

/**
 * Case-insensitive, unlike isTopTheme and isTopGallery, which need exact casing.
 */
fun String.isTop() = lowercase() == "top"

fun String.isTopTheme() = this == "TopTheme"

fun String.isTopGallery() = this == "TopGallery"

// Function forms for the callers that pass the category.
@JvmName("isTopCategory")
fun isTop(category: String) = category.isTop()

@JvmName("isTopThemeCategory")
fun isTopTheme(category: String) = category.isTopTheme()

@JvmName("isTopGalleryCategory")
fun isTopGallery(category: String) = category.isTopGallery()
