/*
 * Calls that take callbacks return a Flow and report through those callbacks, passing failures to
 * a String callback. The rest return a Flow or, as suspend functions, a single result.
 */
package com.brinedor.colorcalltheme.data.repository

import com.brinedor.colorcalltheme.data.dto.Avatar
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Sticker
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import kotlinx.coroutines.flow.Flow

/**
 * The app's catalogue (synced from the theme server into Room) and its applied themes.
 */
interface ThemeRepository {
    fun fetchAllCategories(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<Category>>

    fun fetchAllThemes(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<Theme>>

    /**
     * Same roles as the callbacks of fetchAllCategories under other names: before the fetch, after
     * success, and after failure with a message.
     */
    fun fetchAllBackgrounds(
        beforeFetch: () -> Unit,
        afterFetchSuccess: () -> Unit,
        afterFetchFailed: (String) -> Unit
    ): Flow<List<Background>>

    fun getAllTopThemes(): Flow<List<Theme>>

    fun getThemesByCategory(category: String): Flow<List<Theme>>

    /**
     * Takes the same category string as getThemesByCategory but returns one list instead of a
     * Flow.
     */
    suspend fun getThemeByCategoryCached(category: String): List<Theme>

    fun getTrendingThemes(): Flow<List<Theme>>

    suspend fun getAllCachedCategory(): List<Category>

    fun getBackgroundByCategory(category: String): Flow<List<Background>>

    /**
     * Gives plain strings rather than Avatar objects, as fetchAllAvatarsFromLocal does.
     */
    suspend fun getAllAvatars(): List<String>

    suspend fun getFirstAIBackground(): Background

    fun fetchTopGalleryThemes(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<Theme>>

    /**
     * Takes only completion and error callbacks, unlike the fetch calls above that also take a
     * start callback.
     */
    fun fetchAllStickers(onComplete: () -> Unit, onError: (String) -> Unit): Flow<List<Sticker>>

    fun fetchAllCallIcons(onComplete: () -> Unit, onError: (String) -> Unit): Flow<List<CallIcon>>

    fun fetchAllAvatarsFromNetwork(onComplete: () -> Unit, onError: (String) -> Unit): Flow<List<Avatar>>

    suspend fun insertAppliedTheme(applied: ThemeApplied)

    fun fetchAllAvatarsFromLocal(): Flow<List<String>>

    /**
     * isCustom chooses which applied themes the Flow carries.
     */
    fun fetchAllAppliedThemeByType(isCustom: Boolean): Flow<List<ThemeApplied>>

    suspend fun deleteThemeApplied(themeApplied: ThemeApplied)
}
