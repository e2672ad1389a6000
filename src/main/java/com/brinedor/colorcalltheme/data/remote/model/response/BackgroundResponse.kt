/*
 * Envelope that the Moshi-generated adapter fills with a status code and the Background list.
 * Missing or null keys fail parsing.
 */
package com.brinedor.colorcalltheme.data.remote.model.response

import com.brinedor.colorcalltheme.data.dto.Background
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackgroundResponse (
    @Json(name = "code")
    val code: Int,
    @Json(name = "data")
    val data: List<Background>
)
