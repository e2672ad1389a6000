package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.remote.model.response.BackgroundResponse
import com.skydoves.sandwich.ApiResponse

/** Fetches all backgrounds from the remote client; both arguments are ignored. */
internal fun ThemeRepositoryImpl.fetchAllBackgroundsResponse(): suspend (Int, String) -> ApiResponse<BackgroundResponse> =
    { _, _ -> themeClient.fetchAllBackgrounds() }
