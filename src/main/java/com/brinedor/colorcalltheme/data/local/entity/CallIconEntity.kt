/*
 * Room row for a call icon's accept and deny assets, each paired with a JSON field.
 */
package com.brinedor.colorcalltheme.data.local.entity

import androidx.room.Entity

@Entity(
    primaryKeys = ["id"]
)
data class CallIconEntity(
    val id: Int = 0,
    val accept: String? = "",
    val acceptJson: String? = "",
    val deny: String? = "",
    val denyJson: String? = "",
    val type: String = "image"
)
