/*
 * Converts background lists between domain and Room entity, copying the same nine fields
 * positionally both ways; the single-row form turns a missing row into defaults.
 */
package com.brinedor.colorcalltheme.data.local.entity.mapper

import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.local.entity.BackgroundEntity

object BackgroundEntityMapper : EntityMapper<List<Background>, List<BackgroundEntity>> {
    override fun asEntity(domain: List<Background>) = domain.map {
        // Arguments are positional, so their order must match BackgroundEntity's constructor; a
        // swap between two fields of the same type would still compile.
        BackgroundEntity(
            it.page, it.id, it.category, it.url, it.priority, it.lock, it.top, it.thumb, it.callIcon
        )
    }

    /**
     * Elements here are non-null, so each maps field by field and never to the empty default.
     */
    override fun asDomain(entity: List<BackgroundEntity>) = entity.map { castToSingleDomain(it) }

    /**
     * No row (an empty table) gives an empty Background().
     */
    fun castToSingleDomain(entity: BackgroundEntity?): Background {
        return entity?.let {
            Background(
                it.page, it.id, it.category, it.url, it.priority, it.lock, it.top, it.thumb, it.callIcon
            )
        } ?: Background()
    }
}

fun List<Background>.asEntity() = BackgroundEntityMapper.asEntity(this)
fun List<BackgroundEntity>.asDomain() = BackgroundEntityMapper.asDomain(this)
