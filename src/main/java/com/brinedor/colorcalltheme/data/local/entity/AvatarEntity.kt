/*
 * Room row for an avatar, keyed by id, with type and URL.
 */
package com.brinedor.colorcalltheme.data.local.entity

import androidx.room.Entity

@Entity(
    primaryKeys = ["id"]
)
data class AvatarEntity(
    var id: Int = 0,
    var type: String = "",
    var url: String = ""
)
