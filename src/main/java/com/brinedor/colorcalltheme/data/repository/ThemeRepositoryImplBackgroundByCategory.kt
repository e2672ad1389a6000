/*
 * Queries the DAO held by impl for the top backgrounds of each category name, converts them to
 * domain objects and emits them all as one list to the given collector.
 */
package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.local.entity.BackgroundEntity
import com.brinedor.colorcalltheme.data.local.entity.CategoryEntity
import com.brinedor.colorcalltheme.data.local.entity.mapper.asDomain
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeRepositoryImplBackgroundByCategory(
    private val collector: FlowCollector<List<Background>>,
    private val impl: ThemeRepositoryImpl
) {
    suspend fun invoke(backgrounds: List<BackgroundEntity>, categories: List<CategoryEntity>) {
        val result = mutableListOf<Background>()
        categories.map {
            val backgroundsEntity = impl.themeDao.getTopBackgroundByCategory(it.name)
            result.addAll(backgroundsEntity.asDomain())
        }
        // Emits once, after every query has finished, in category order; with no categories, the
        // emitted list is empty.
        collector.emit(result)
    }
}
