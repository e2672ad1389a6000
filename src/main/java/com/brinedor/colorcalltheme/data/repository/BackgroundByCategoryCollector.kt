/*
 * Adapts each list of BackgroundEntity rows into domain Background objects and forwards the result
 * to the wrapped collector.
 */
package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.local.entity.BackgroundEntity
import com.brinedor.colorcalltheme.data.local.entity.mapper.asDomain
import kotlinx.coroutines.flow.FlowCollector

class BackgroundByCategoryCollector(
        private val collector: FlowCollector<List<Background>>
    ) : FlowCollector<List<BackgroundEntity>> {
        override suspend fun emit(value: List<BackgroundEntity>) {
            // Each upstream emission yields exactly one downstream emission, converted with
            // asDomain.
            collector.emit(value.asDomain())
        }
    }
