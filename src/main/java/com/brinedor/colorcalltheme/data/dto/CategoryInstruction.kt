package com.brinedor.colorcalltheme.data.dto

/**
 * One interest the onboarding offers: its title and picture drawable.
 */
data class CategoryInstruction(
    val title: String,
    val resId: Int
)
