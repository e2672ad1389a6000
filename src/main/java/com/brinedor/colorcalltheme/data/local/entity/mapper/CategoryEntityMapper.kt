package com.brinedor.colorcalltheme.data.local.entity.mapper

import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.local.entity.CategoryEntity

/**
 * The entity keeps the category's name in name; both name fields of Category read it back.
 */
internal object CategoryEntityMapper : EntityMapper<List<Category>, List<CategoryEntity>> {
    override fun asEntity(domain: List<Category>) = domain.map {
        CategoryEntity(it.id, it.category, it.img, it.priority)
    }

    override fun asDomain(entity: List<CategoryEntity>) = entity.map {
        Category(it.id, it.name, it.img, it.priority, it.name)
    }
}

fun List<Category>.asEntity() = CategoryEntityMapper.asEntity(this)
fun List<CategoryEntity>.asDomain() = CategoryEntityMapper.asDomain(this)
