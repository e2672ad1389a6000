/*
 * Calls the supplied onComplete callback when used as a completion handler for the all-themes
 * flow.
 */
package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Theme
import kotlinx.coroutines.flow.FlowCollector

class FetchAllThemesOnComplete(private val onComplete: () -> Unit) : suspend (FlowCollector<List<Theme>>, Throwable?) -> Unit {
    override suspend fun invoke(it: FlowCollector<List<Theme>>, error: Throwable?) {
        onComplete()
    }
}
