/*
 * Declares the catalogue endpoints for Retrofit. The ApiResponse call adapter that NetworkModule
 * installs makes each call return success or failure as a value instead of throwing.
 */
package com.brinedor.colorcalltheme.data.remote.service

import com.brinedor.colorcalltheme.data.remote.model.response.AvatarResponse
import com.brinedor.colorcalltheme.data.remote.model.response.BackgroundResponse
import com.brinedor.colorcalltheme.data.remote.model.response.CallIconResponse
import com.brinedor.colorcalltheme.data.remote.model.response.CategoryResponse
import com.brinedor.colorcalltheme.data.remote.model.response.StickerResponse
import com.brinedor.colorcalltheme.data.remote.model.response.ThemeResponse
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET

/**
 * The theme server's catalogue calls, relative to the base URL NetworkModule gives Retrofit.
 */
interface ThemeService {
    /**
     * Paths have no leading slash, so they keep the base URL's path. With a base path of /api/,
     * this call goes to /api/categories; a leading slash would drop /api/.
     */
    @GET("categories")
    suspend fun fetchAllCategories(): ApiResponse<CategoryResponse>

    @GET("themes")
    suspend fun fetchAllThemes(): ApiResponse<ThemeResponse>

    /**
     * Shares ThemeResponse with the full theme list; only the path differs.
     */
    @GET("themes/top-gallery")
    suspend fun fetchTopGalleryThemes(): ApiResponse<ThemeResponse>

    @GET("backgrounds")
    suspend fun fetchAllBackgrounds(): ApiResponse<BackgroundResponse>

    @GET("stickers")
    suspend fun fetchAllStickers(): ApiResponse<StickerResponse>

    @GET("call-icons")
    suspend fun fetchAllCallIcons(): ApiResponse<CallIconResponse>

    @GET("avatars")
    suspend fun fetchAllAvatars(): ApiResponse<AvatarResponse>
}
