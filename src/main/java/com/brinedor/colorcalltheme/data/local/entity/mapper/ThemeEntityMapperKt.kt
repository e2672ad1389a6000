/*
 * Extension shortcuts that delegate to ThemeEntityMapper, so callers can write themes.asEntity()
 * or entities.asDomain(). JvmName fixes the Java-facing class name.
 */
@file:JvmName("ThemeEntityMapperKt")

package com.brinedor.colorcalltheme.data.local.entity.mapper

import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.local.entity.ThemeEntity

fun List<Theme>.asEntity() = ThemeEntityMapper.asEntity(this)
fun List<ThemeEntity>.asDomain() = ThemeEntityMapper.asDomain(this)
