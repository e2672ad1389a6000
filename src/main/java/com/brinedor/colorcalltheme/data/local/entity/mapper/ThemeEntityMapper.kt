/*
 * Maps Theme lists to ThemeEntity lists and back, element by element and in the same order,
 * passing all thirteen fields positionally.
 */
package com.brinedor.colorcalltheme.data.local.entity.mapper

import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.local.entity.ThemeEntity

internal object ThemeEntityMapper : EntityMapper<List<Theme>, List<ThemeEntity>> {
    override fun asEntity(domain: List<Theme>) = domain.map {
        // Positional order must match ThemeEntity's constructor. The domain property is read as
        // backGround here, while the entity exposes background.
        ThemeEntity(
            it.id,
            it.avatar,
            it.backGround,
            it.lock,
            it.top,
            it.trending,
            it.thumb,
            it.priority,
            it.callIcon,
            it.category,
            it.title,
            it.note,
            it.ringtoneUrl
        )
    }

    override fun asDomain(entity: List<ThemeEntity>) = entity.map {
        Theme(
            it.id,
            it.avatar,
            it.background,
            it.lock,
            it.top,
            it.trending,
            it.thumb,
            it.priority,
            it.callIcon,
            it.category,
            it.title,
            it.note,
            it.ringtoneUrl
        )
    }
}
