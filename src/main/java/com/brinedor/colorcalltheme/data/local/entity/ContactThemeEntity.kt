/*
 * Links a contact to a theme id; since the contact is the key, each contact holds one theme.
 */
package com.brinedor.colorcalltheme.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "contact_theme"
)
data class ContactThemeEntity(
    @PrimaryKey
    val contact: String,
    val themeId: Int = 0
)
