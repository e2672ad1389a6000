package com.brinedor.colorcalltheme.data.remote.model.response

import com.brinedor.colorcalltheme.data.dto.Sticker

object ResponseConverter {
    /**
     * Keeps input order and duplicates; stickers are numbered from 1 in that order, so each has its
     * own id.
     */
    fun asStickerList(stickerUrlList: List<String>): List<Sticker> {
        return ArrayList<Sticker>().apply {
            stickerUrlList.forEachIndexed { index, it ->
                add(Sticker(index + 1, it))
            }
        }
    }
}
