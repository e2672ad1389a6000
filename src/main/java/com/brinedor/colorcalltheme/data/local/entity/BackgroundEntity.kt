/*
 * Room row for one background item, keyed only by id whatever its page or category.
 */
package com.brinedor.colorcalltheme.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.brinedor.colorcalltheme.data.dto.CallIcon

@Entity(
    primaryKeys = ["id"]
)
data class BackgroundEntity(
    var page: Int = 0,
    var id: Int = 0,
    @ColumnInfo(name = "categoryName")
    var category: String = "top",
    var url: String = "",
    val priority: Int = 0,
    val lock: Boolean = false,
    val top: Boolean = false,
    val thumb: String? = "",
    val callIcon: CallIcon? = CallIcon()
)
