/*
 * Receives lists of theme entities, converts each with asDomain and forwards it straight to the
 * wrapped collector, so each upstream list yields exactly one downstream list.
 */
package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.local.entity.ThemeEntity
import com.brinedor.colorcalltheme.data.local.entity.mapper.asDomain
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeRepositoryImplTrendingThemesMapCollector(private val collector: FlowCollector<List<Theme>>) :
    FlowCollector<List<ThemeEntity>> {
    override suspend fun emit(value: List<ThemeEntity>) {
        collector.emit(value.asDomain())
    }
}
