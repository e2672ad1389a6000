package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.remote.model.response.CategoryResponse
import com.skydoves.sandwich.ApiResponse

/** Fetches all categories from the remote client; both arguments are ignored. */
internal fun ThemeRepositoryImpl.fetchAllCategoriesResponse(): suspend (Int, String) -> ApiResponse<CategoryResponse> =
    { _, _ -> themeClient.fetchAllCategories() }
