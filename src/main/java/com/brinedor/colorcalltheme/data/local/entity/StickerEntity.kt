/*
 * Room row for a sticker, holding only its id key and URL.
 */
package com.brinedor.colorcalltheme.data.local.entity

import androidx.room.Entity

@Entity(
    primaryKeys = ["id"]
)
data class StickerEntity(
    var id: Int = 0,
    var url: String = ""
)
