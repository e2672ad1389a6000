/*
 * Converts avatar lists between the domain type and its Room entity, copying id, type and url in
 * both directions.
 */
package com.brinedor.colorcalltheme.data.local.entity.mapper

import com.brinedor.colorcalltheme.data.dto.Avatar
import com.brinedor.colorcalltheme.data.local.entity.AvatarEntity

internal object AvatarEntityMapper : EntityMapper<List<Avatar>, List<AvatarEntity>> {
    override fun asEntity(domain: List<Avatar>) = domain.map { AvatarEntity(it.id, it.type, it.url) }

    override fun asDomain(entity: List<AvatarEntity>) = entity.map { Avatar(it.id, it.type, it.url) }
}

/**
 * Element order and count are kept; an empty list maps to an empty one.
 */
fun List<Avatar>.asEntity() = AvatarEntityMapper.asEntity(this)
fun List<AvatarEntity>.asDomain() = AvatarEntityMapper.asDomain(this)
