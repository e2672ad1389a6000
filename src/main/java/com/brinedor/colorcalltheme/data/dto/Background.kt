/*
 * Parcelable background entry parsed by a Moshi-generated adapter; every field has a default, so
 * JSON keys that are absent fall back to those values.
 */
package com.brinedor.colorcalltheme.data.dto

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Background(
    var page : Int = 0,
    val id: Int = 0,
    val category: String = "all",
    val url: String = "",
    val priority: Int = 0,
    val lock: Boolean = false,
    val top: Boolean = false,
    val thumb : String? = "",
    val callIcon: CallIcon? = CallIcon(),
) : Parcelable
