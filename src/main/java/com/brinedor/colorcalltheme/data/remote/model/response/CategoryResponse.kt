/*
 * Category envelope parsed by a generated Moshi adapter. The code, name and data keys are all
 * required, and missing or null values throw JsonDataException.
 */
package com.brinedor.colorcalltheme.data.remote.model.response

import com.brinedor.colorcalltheme.data.dto.Category
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryResponse (
    @Json(name = "code")
    val code: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "data")
    val data: List<Category>

)
