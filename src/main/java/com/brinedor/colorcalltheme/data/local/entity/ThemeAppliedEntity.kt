/*
 * Room row for the table AppliedTheme, keyed by id, holding one applied theme's avatar, contact
 * text, call icon, note, background, editor steps, drawing path, chosen contacts and ringtone.
 */
package com.brinedor.colorcalltheme.data.local.entity

import androidx.room.Entity
import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.brinedor.colorcalltheme.data.dto.Ringtone
import com.brinedor.colorcalltheme.data.dto.StepEditor

@Entity(
    tableName = "AppliedTheme",
    primaryKeys = ["id"]
)
/**
 * id is a plain primary key without autoGenerate, so rows left at the default 0L share one key;
 * timestamp takes the clock reading when each instance is built, not when it is stored.
 */
data class ThemeAppliedEntity(
    val id: Long = 0L,
    val isCustom: Boolean = false,
    val avatarPath: String = "",
    val avatarURL: String = "",
    val contactName: String = "",
    val contactFont: String = "",
    val callIcon: CallIcon = CallIcon(),
    val note: String = "",
    val noteFont: String = "",
    val backgroundPath: String = "",
    val backgroundURL: String = "",
    val backgroundPreviewPath: String = "",
    val stepList: List<StepEditor> = emptyList(),
    val drawViewBitmapPath: String = "",
    val chosenContacts: List<String> = emptyList(),
    val ringtone: Ringtone = Ringtone(),
    val timestamp: Long = System.currentTimeMillis()
)
