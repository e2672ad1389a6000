package com.brinedor.colorcalltheme.data.local.entity.mapper

/**
 * Maps a domain value to its Room entity and back.
 */
interface EntityMapper<Domain, Entity> {
    fun asEntity(domain: Domain): Entity
    fun asDomain(entity: Entity): Domain
}
