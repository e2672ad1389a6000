/*
 * Parcelable pair of flags read from the status and status_dialog JSON keys, each false when its
 * key is absent.
 */
package com.brinedor.colorcalltheme.data.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CMPModel(
    @Json(name = "status")
    val status: Boolean = false,
    @Json(name = "status_dialog")
    val status_dialog: Boolean = false
) : Parcelable
