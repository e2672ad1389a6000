/*
 * Category row stored in the CATEGORY table, keyed by id, with priority defaulting to zero.
 */
package com.brinedor.colorcalltheme.data.local.entity

import androidx.room.Entity

@Entity(
    tableName = "CATEGORY",
    primaryKeys = ["id"]
)
data class CategoryEntity(
    val id: Int,
    val name: String,
    val img: String,
    val priority: Int = 0
)
