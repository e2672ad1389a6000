/*
 * Discards every Unit it receives, so collecting with it only runs the upstream side effects.
 */
package com.brinedor.colorcalltheme.data.repository

import kotlinx.coroutines.flow.FlowCollector

object GetAllTopThemesSink : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Values are discarded.
    }
}
