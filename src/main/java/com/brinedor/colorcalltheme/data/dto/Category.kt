package com.brinedor.colorcalltheme.data.dto

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A theme category from the server. category is the name themes and backgrounds carry in their own
 * category field; the positional order (id, category, img, priority) is the one screens build with.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Category(
    val id: Int = 0,
    val category: String = "",
    val img: String = "",
    val priority: Int = 0,
    val name: String = ""
) : Parcelable
