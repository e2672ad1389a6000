package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.data.local.entity.ThemeAppliedEntity
import com.brinedor.colorcalltheme.data.local.entity.mapper.asDomain
import kotlinx.coroutines.flow.FlowCollector

/** Maps each received list of applied theme entities to domain objects and passes it to [downstream]. */
internal class ThemeRepositoryImplFetchAllAppliedThemeByTypeCollector(
    private val downstream: FlowCollector<List<ThemeApplied>>
) : FlowCollector<List<ThemeAppliedEntity>> {

    override suspend fun emit(value: List<ThemeAppliedEntity>) {
        // Every list, even an empty one, is forwarded; emit suspends until downstream finishes, so
        // upstream waits too.
        downstream.emit(value.asDomain())
    }
}
