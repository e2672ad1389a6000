package com.brinedor.colorcalltheme.data.remote.model.response

import com.brinedor.colorcalltheme.data.dto.Sticker

object ResponseConverter {
    /**
     * Keeps input order and duplicates; every sticker gets 0 as its first argument.
     */
    fun asStickerList(stickerUrlList: List<String>): List<Sticker> {
        return ArrayList<Sticker>().apply {
            stickerUrlList.forEach {
                add(Sticker(0, it))
            }
        }
    }
}
