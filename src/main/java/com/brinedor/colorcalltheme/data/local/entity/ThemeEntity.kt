/*
 * Room row for a theme listing, keyed by id, holding media strings, flags, priority, call icon,
 * category, title, note and ringtone URL.
 */
package com.brinedor.colorcalltheme.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.brinedor.colorcalltheme.data.dto.CallIcon

@Entity(
    primaryKeys = ["id"]
)
/**
 * callIcon has no default, so every construction must pass one, and category is stored under the
 * column name categoryName.
 */
data class ThemeEntity (
    var id: Int = 0,
    val avatar: String = "",
    val background: String = "",
    val lock: Boolean = false,
    val top: Boolean = false,
    val trending: Boolean = false,
    val thumb: String? = "",
    val priority: Int = 0,
    val callIcon: CallIcon,
    @ColumnInfo(name = "categoryName")
    val category: String? = "",
    val title: String? = "",
    val note: String? = "",
    val ringtoneUrl: String? = ""
)
