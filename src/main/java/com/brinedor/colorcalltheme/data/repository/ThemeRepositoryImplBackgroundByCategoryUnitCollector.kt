/*
 * A Unit flow collector that ignores every value it receives.
 */
package com.brinedor.colorcalltheme.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal object ThemeRepositoryImplBackgroundByCategoryUnitCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {

    }
}
