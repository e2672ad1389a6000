/*
 * Exposes the theme server's catalogue to the repository as suspend calls. NetworkModule builds
 * one instance over its ThemeService. Each ApiResponse comes back unchanged, so the caller
 * branches on success or failure.
 */
package com.brinedor.colorcalltheme.data.remote.service

import com.brinedor.colorcalltheme.data.remote.model.response.AvatarResponse
import com.brinedor.colorcalltheme.data.remote.model.response.BackgroundResponse
import com.brinedor.colorcalltheme.data.remote.model.response.CallIconResponse
import com.brinedor.colorcalltheme.data.remote.model.response.CategoryResponse
import com.brinedor.colorcalltheme.data.remote.model.response.StickerResponse
import com.brinedor.colorcalltheme.data.remote.model.response.ThemeResponse
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject

/**
 * What the repository asks of the theme server; each call hands the request to ThemeService.
 */
class ThemeClient @Inject constructor(private val themeService: ThemeService) {
    /**
     * Each call suspends for its network request. None of them catches or retries, so a failure
     * reaches the caller as a failed ApiResponse.
     */
    suspend fun fetchAllCategories(): ApiResponse<CategoryResponse> = themeService.fetchAllCategories()

    /**
     * The full catalogue and the top gallery below share ThemeResponse and differ only in
     * endpoint.
     */
    suspend fun fetchAllThemes(): ApiResponse<ThemeResponse> = themeService.fetchAllThemes()

    suspend fun fetchTopGalleryThemes(): ApiResponse<ThemeResponse> = themeService.fetchTopGalleryThemes()

    suspend fun fetchAllBackgrounds(): ApiResponse<BackgroundResponse> = themeService.fetchAllBackgrounds()

    suspend fun fetchAllStickers(): ApiResponse<StickerResponse> = themeService.fetchAllStickers()

    suspend fun fetchAllCallIcons(): ApiResponse<CallIconResponse> = themeService.fetchAllCallIcons()

    suspend fun fetchAllAvatars(): ApiResponse<AvatarResponse> = themeService.fetchAllAvatars()
}
