/*
 * Each time it is invoked, it builds one flat list of top themes from the given categories,
 * grouped in category order, and emits that list to the wrapped collector.
 */
package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.local.entity.CategoryEntity
import com.brinedor.colorcalltheme.data.local.entity.ThemeEntity
import com.brinedor.colorcalltheme.data.local.entity.mapper.asDomain
import kotlinx.coroutines.flow.FlowCollector

class GetAllTopThemesTransform(
    private val collector: FlowCollector<List<Theme>>,
    private val impl: ThemeRepositoryImpl
) : suspend (List<ThemeEntity>, List<CategoryEntity>) -> Unit {
    override suspend fun invoke(themes: List<ThemeEntity>, categories: List<CategoryEntity>) {
        val themeList = mutableListOf<Theme>()

        // Queries the DAO once per category by name, in order. With no categories, an empty list
        // is emitted.
        categories.forEach { categoryEntity ->
            val topThemes = impl.themeDao.getTopThemesByCategory(categoryEntity.name)
            themeList.addAll(topThemes.asDomain())
        }

        collector.emit(themeList)
    }
}
