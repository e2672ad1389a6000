/*
 * Envelope parsed by a generated Moshi adapter. Because every field has a default, absent keys
 * fall back to 0, an empty list and an empty string rather than failing.
 */
package com.brinedor.colorcalltheme.data.remote.model.response

import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallIconResponse(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "data")
    val data: List<CallIcon> = emptyList(),
    @Json(name = "name")
    val name: String = ""
)
