/*
 * Wraps a flow of entity lists so that collecting it yields domain Background lists, converting
 * each emission as it arrives.
 */
package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.local.entity.BackgroundEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackgroundByCategoryFlow(
    private val source: Flow<List<BackgroundEntity>>
) : Flow<List<Background>> {
    override suspend fun collect(collector: FlowCollector<List<Background>>) {
        // The source is collected only when this flow is, once for each collector.
        source.collect(BackgroundByCategoryCollector(collector))
    }
}
