/*
 * Extension calls over ThemeAppliedListEntityMapper: one applied theme is mapped as a one-element
 * list and its first entity is returned.
 */
package com.brinedor.colorcalltheme.data.local.entity.mapper

import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.data.local.entity.ThemeAppliedEntity

fun ThemeApplied.asEntity() = ThemeAppliedListEntityMapper.asEntity(listOf(this)).first()
fun List<ThemeAppliedEntity>.asDomain() = ThemeAppliedListEntityMapper.asDomain(this)
