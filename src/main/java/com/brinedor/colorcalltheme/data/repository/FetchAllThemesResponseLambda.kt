/*
 * Supplies the all-themes network call as a suspend (Int, String) function that returns the
 * repository's themeClient.fetchAllThemes response.
 */
package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.remote.model.response.ThemeResponse
import com.skydoves.sandwich.ApiResponse

class FetchAllThemesResponseLambda(private val impl: ThemeRepositoryImpl) : suspend (Int, String) -> ApiResponse<ThemeResponse> {
    override suspend fun invoke(page: Int, attr: String): ApiResponse<ThemeResponse> {
        return impl.themeClient.fetchAllThemes()
    }
}
