/*
 * Calls onStart when used as a start handler for the all-themes flow, before any values are
 * emitted.
 */
package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Theme
import kotlinx.coroutines.flow.FlowCollector

class FetchAllThemesOnStart(private val onStart: () -> Unit) : suspend (FlowCollector<List<Theme>>) -> Unit {
    override suspend fun invoke(it: FlowCollector<List<Theme>>) {
        onStart()
    }
}
