/*
 * Envelope whose data is a bare list of strings rather than DTO objects. The generated adapter
 * requires code, name and data.
 */
package com.brinedor.colorcalltheme.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StickerResponse (
    @Json(name = "code")
    val code: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "data")
    val data: List<String>
)
