package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.data.local.entity.ThemeAppliedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits every list of applied theme entities from [upstream] in its domain form. */
internal class ThemeRepositoryImplFetchAllAppliedThemeByTypeFlow(
    private val upstream: Flow<List<ThemeAppliedEntity>>
) : Flow<List<ThemeApplied>> {

    override suspend fun collect(collector: FlowCollector<List<ThemeApplied>>) {
        // Each collect starts a fresh upstream collection with its own wrapper; upstream
        // exceptions reach the caller unchanged.
        upstream.collect(ThemeRepositoryImplFetchAllAppliedThemeByTypeCollector(collector))
    }
}
