/*
 * Parcelable avatar record whose type and url map to matching JSON keys through a Moshi-generated
 * adapter.
 */
package com.brinedor.colorcalltheme.data.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Avatar(
    val id: Int = 0,
    @Json(name = "type") var type:String = "avatar",
    @Json(name = "url") var url: String = ""
) : Parcelable
