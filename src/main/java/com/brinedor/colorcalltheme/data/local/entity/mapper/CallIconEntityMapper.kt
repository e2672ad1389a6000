/*
 * Converts call-icon lists between domain and Room entity, copying id, accept, acceptJson, deny,
 * denyJson and type in the same order both ways.
 */
package com.brinedor.colorcalltheme.data.local.entity.mapper

import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.brinedor.colorcalltheme.data.local.entity.CallIconEntity

internal object CallIconEntityMapper : EntityMapper<List<CallIcon>, List<CallIconEntity>> {
    override fun asEntity(domain: List<CallIcon>) = domain.map {
        // Nullable image and JSON fields pass through as they are, so a null stays null in the
        // entity.
        CallIconEntity(it.id, it.accept, it.acceptJson, it.deny, it.denyJson, it.type)
    }

    override fun asDomain(entity: List<CallIconEntity>) = entity.map {
        CallIcon(it.id, it.accept, it.acceptJson, it.deny, it.denyJson, it.type)
    }
}

fun List<CallIcon>.asEntity() = CallIconEntityMapper.asEntity(this)
fun List<CallIconEntity>.asDomain() = CallIconEntityMapper.asDomain(this)
