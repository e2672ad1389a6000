/*
 * Exposes an entity flow as a flow of domain themes: each collect runs the wrapped flow once and
 * passes its lists through a new converting collector.
 */
package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.local.entity.ThemeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeRepositoryImplTrendingThemesMapFlow(val flow: Flow<List<ThemeEntity>>) :
    Flow<List<Theme>> {

    override suspend fun collect(collector: FlowCollector<List<Theme>>) {
        flow.collect(ThemeRepositoryImplTrendingThemesMapCollector(collector))
    }
}
