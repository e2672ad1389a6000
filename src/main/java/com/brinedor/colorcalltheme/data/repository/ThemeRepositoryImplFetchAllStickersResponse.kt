package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.remote.model.response.StickerResponse
import com.skydoves.sandwich.ApiResponse

/** Fetches all stickers from the remote client; both arguments are ignored. */
internal fun ThemeRepositoryImpl.fetchAllStickersResponse(): suspend (Int, String) -> ApiResponse<StickerResponse> =
    { _, _ -> themeClient.fetchAllStickers() }
