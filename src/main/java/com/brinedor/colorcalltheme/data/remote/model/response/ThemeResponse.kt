package com.brinedor.colorcalltheme.data.remote.model.response

import com.brinedor.colorcalltheme.data.dto.Theme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The theme-list wrapper of the full catalogue and of the top gallery.
 */
@JsonClass(generateAdapter = true)
data class ThemeResponse(
    @Json(name = "code")
    val code: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "data")
    val data: List<Theme>
)
