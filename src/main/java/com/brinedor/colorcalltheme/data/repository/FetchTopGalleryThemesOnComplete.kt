/*
 * Calls the supplied onComplete callback when used as a completion handler for the top-gallery
 * themes flow.
 */
package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Theme
import kotlinx.coroutines.flow.FlowCollector

class FetchTopGalleryThemesOnComplete(private val onComplete: () -> Unit) : suspend (FlowCollector<List<Theme>>, Throwable?) -> Unit {
    override suspend fun invoke(it: FlowCollector<List<Theme>>, error: Throwable?) {
        onComplete()
    }
}
