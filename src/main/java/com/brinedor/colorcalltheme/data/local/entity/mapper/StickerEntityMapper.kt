/*
 * Converts sticker lists between domain and Room entity, copying id and url both ways.
 */
package com.brinedor.colorcalltheme.data.local.entity.mapper

import com.brinedor.colorcalltheme.data.dto.Sticker
import com.brinedor.colorcalltheme.data.local.entity.StickerEntity

internal object StickerEntityMapper : EntityMapper<List<Sticker>, List<StickerEntity>> {
    override fun asEntity(domain: List<Sticker>) = domain.map { StickerEntity(it.id, it.url) }

    override fun asDomain(entity: List<StickerEntity>) = entity.map { Sticker(it.id, it.url) }
}

/**
 * Extension forms let call sites write list.asEntity(); the order and size of the list are kept.
 */
fun List<Sticker>.asEntity() = StickerEntityMapper.asEntity(this)
fun List<StickerEntity>.asDomain() = StickerEntityMapper.asDomain(this)
