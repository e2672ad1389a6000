/*
 * Serves call-theme content by combining a local DAO cache with a network client, and reports
 * network failures through caller callbacks rather than as flow errors. Most network fetches build
 * a cold flow that may emit cached rows first, then call the client (usually through the shared
 * retry policy) and, on success, rewrite the cache and emit again. The onStart and onComplete
 * hooks wrap the flow's collection, and every flow built here runs its upstream on the injected IO
 * dispatcher. Read-only methods map DAO entities to domain objects, and deleting an applied theme
 * also clears phone-number preference entries that refer to it.
 */
package com.brinedor.colorcalltheme.data.repository

import com.google.gson.Gson
import com.brinedor.colorcalltheme.data.dto.Avatar
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Sticker
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.data.local.ThemeDao
import com.brinedor.colorcalltheme.data.local.entity.mapper.BackgroundEntityMapper
import com.brinedor.colorcalltheme.data.local.entity.mapper.asDomain
import com.brinedor.colorcalltheme.data.local.entity.mapper.asEntity
import com.brinedor.colorcalltheme.data.remote.model.response.ResponseConverter
import com.brinedor.colorcalltheme.data.remote.service.ThemeClient
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.isTop
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.skydoves.sandwich.retry.runAndRetry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class ThemeRepositoryImpl @Inject constructor(
    internal val themeClient: ThemeClient,
    internal val themeDao: ThemeDao,
    private val ioDispatcher: CoroutineDispatcher
) : ThemeRepository {

    /**
     * One retry policy instance is shared by every runAndRetry call below, while fetchAllCallIcons
     * and fetchAllAvatarsFromNetwork call the client without it.
     */
    private val retryPolicy = ThemeRepositoryImplRetryPolicy()


    override fun fetchAllCategories(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ) = flow<List<Category>> {
        // Emitting the cache before the network call lets collectors show data at once, even when
        // the request later fails.
        var list = themeDao.getAllCategories().asDomain()
        emit(list)
        when (val response = runAndRetry(retryPolicy) { _, _ -> themeClient.fetchAllCategories() }) {
            is ApiResponse.Success -> {
                // This compares whole category lists by equality, so an unchanged response
                // produces no second emission and no database write.
                if (response.data.data != list) {
                    list = response.data.data
                    themeDao.replaceCategories(list.asEntity())
                    // The list is read back from the DAO instead of emitting the response, so the
                    // second emission matches what the cache actually holds.
                    emit(themeDao.getAllCategories().asDomain())
                }
            }
            is ApiResponse.Failure -> {
                // A failure is reported only through onError, and the flow still completes
                // normally, having emitted just the cached list.
                val errorMsg = response.message()
                onError(errorMsg)
            }
        }
    }
        .onStart { onStart.invoke() }
        .onCompletion { onComplete.invoke() }
        .flowOn(ioDispatcher)

    override fun fetchAllThemes(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
    ): Flow<List<Theme>> {
        return flow {
            // Nothing is emitted from the cache here, so on failure the flow completes without any
            // emission.
            when (val response = runAndRetry(retryPolicy) { _, _ -> themeClient.fetchAllThemes() }) {
                is ApiResponse.Success -> {
                    val domainData = response.data.data
                    Timber.tag("themeData").d((response.data.data).toString())
                    // The cache is replaced before the emit, so the rows are already stored by the
                    // time collectors receive the list.
                    themeDao.replaceThemes(domainData.asEntity())
                    emit(domainData)
                }
                is ApiResponse.Failure -> {
                    onError(response.message())
                    Timber.tag("err").d(response.message())
                }
            }
        }.onStart { onStart.invoke() }
            .onCompletion { onComplete.invoke() }
            .flowOn(ioDispatcher)

    }


    override fun fetchAllBackgrounds(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<Background>> {
        return flow<List<Background>> {
            // This flow never emits and only refreshes the background cache, which
            // getBackgroundByCategory's DAO flows then pick up.
            when (val response = runAndRetry(retryPolicy) { _, _ -> themeClient.fetchAllBackgrounds() }) {
                is ApiResponse.Success -> {
                    // An empty response leaves the existing backgrounds in place instead of
                    // clearing the table.
                    if (response.data.data.isNotEmpty()) {
                        themeDao.clearBackgrounds()
                        themeDao.insertBackgroundList(response.data.data.asEntity())
                    }
                }
                is ApiResponse.Failure -> {
                    onError(response.message())
                    Timber.tag("errorAPI").d(response.message())
                }
            }
        }.onStart {
            onStart.invoke()
        }.onCompletion {
            onComplete.invoke()
        }.flowOn(ioDispatcher)
    }

    override fun getAllTopThemes(): Flow<List<Theme>> {
        return flow {
            // The combine reruns whenever either DAO flow emits, so the themes flow acts only as a
            // change trigger. Top themes are queried per category and concatenated in category
            // order, for example categories [A, B] give A's top themes followed by B's.
            themeDao.getAllThemesFlow().combine(
                themeDao.getAllCategoriesFlow()
            ) { themes, categories ->
                val topThemes = categories.flatMap { themeDao.getTopThemesByCategory(it.name) }
                emit(topThemes.asDomain())
            }.collect { }
        }.flowOn(ioDispatcher)
    }

    /**
     * This is a one-shot read that emits a single snapshot, unlike getTrendingThemes, which
     * follows DAO updates.
     */
    override fun getThemesByCategory(category: String) = flow {
        emit(
            themeDao.getThemesByCategory(category = category).asDomain()
        )
    }.flowOn(ioDispatcher)

    override suspend fun getThemeByCategoryCached(category: String): List<Theme> {
        return themeDao.getThemesByCategory(category).asDomain()
    }

    override fun getTrendingThemes(): Flow<List<Theme>> {
        // Each list the DAO flow emits is mapped to domain themes, so collectors see later
        // database changes.
        return themeDao.getAllTrendingThemes().map { themeEntities ->
            themeEntities.asDomain()
        }.flowOn(ioDispatcher)
    }

    override suspend fun getAllCachedCategory(): List<Category> {
        return themeDao.getAllCategories().asDomain()
    }

    override fun getBackgroundByCategory(category: String): Flow<List<Background>> {
        // A top category gathers the first backgrounds of every category. Any other category is
        // queried directly.
        return if (category.isTop()) {
            flow {
                // This follows the same pattern as getAllTopThemes, re-querying the top
                // backgrounds of every category whenever backgrounds or categories change.
                themeDao.getAllBackgroundsFlow().combine(
                    themeDao.getAllCategoriesFlow()
                ) { backgrounds, categories ->
                    val topThemes = categories.flatMap { themeDao.getTopBackgroundByCategory(it.name) }
                    emit(topThemes.asDomain())
                }.collect { }
            }.flowOn(ioDispatcher)
        } else {
            themeDao.getBackgroundsByCategory(
                category = category
            ).map { themeEntities ->
                themeEntities.asDomain()
            }.flowOn(ioDispatcher)
        }
    }

    override suspend fun getAllAvatars(): List<String> {
        return themeDao.getAllAvatars()
    }

    override suspend fun getFirstAIBackground(): Background {
        val responseApiGenerate = themeDao.getFirstAIBackground()
        // The single AI-generated background entity goes through BackgroundEntityMapper instead of
        // the list mappers used elsewhere.
        return BackgroundEntityMapper.castToSingleDomain(responseApiGenerate)
    }

    override fun fetchTopGalleryThemes(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<Theme>> {
        return flow {
            // Gallery themes are passed straight through without touching the cache.
            when (val response = runAndRetry(retryPolicy) { _, _ -> themeClient.fetchTopGalleryThemes() }) {
                is ApiResponse.Success -> {
                    val domainData = response.data.data
                    emit(domainData)
                }

                is ApiResponse.Failure -> {
                    onError(response.message())
                    Timber.tag("errorAPI").d(response.message())
                }
            }
        }.onStart { onStart.invoke() }
            .onCompletion { onComplete.invoke() }
            .flowOn(ioDispatcher)
    }

    override fun fetchAllStickers(
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<Sticker>> {
        return flow<List<Sticker>> {
            var list = themeDao.getAllStickers().asDomain()
            emit(list)
            when (val response = runAndRetry(retryPolicy) { _, _ -> themeClient.fetchAllStickers() }) {
                is ApiResponse.Success -> {
                    // Cached stickers are compared by URL against the response data directly. For
                    // example, cached [a, b] against a response of [a, b, c] differs, so the table
                    // is cleared, rebuilt from the converted list and re-read.
                    if (list.map { it.url } != response.data.data) {
                        // The response data is converted with ResponseConverter before it can be
                        // stored as stickers.
                        list = ResponseConverter.asStickerList(response.data.data)
                        themeDao.clearStickers()
                        themeDao.insertStickerList(list.asEntity())
                        emit(themeDao.getAllStickers().asDomain())
                    }
                }
                is ApiResponse.Failure -> {
                    val errorMsg = response.message()
                    onError(errorMsg)
                }
            }
        }.onCompletion { onComplete.invoke() }
            .flowOn(ioDispatcher)
    }

    override fun fetchAllCallIcons(
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<CallIcon>> {
        return flow<List<CallIcon>> {
            val list = themeDao.getAllCallIcons()
            emit(list.asDomain())
            // No retry policy is applied, so a single failed request goes straight to onError.
            when (val response = themeClient.fetchAllCallIcons()) {
                is ApiResponse.Success -> {
                    // Entity lists are compared here, while the other fetches compare domain lists
                    // or URLs.
                    if (list != response.data.data.asEntity()) {
                        themeDao.replaceCallIcons(response.data.data.asEntity())
                    }
                    // This emit sits outside the if, so a successful call always produces a second
                    // emission, even when nothing changed.
                    emit(themeDao.getAllCallIcons().asDomain())
                }
                is ApiResponse.Failure -> {
                    Timber.tag("callIconErr")
                        .d(response.message())
                    val errorMsg = response.message()
                    onError(errorMsg)
                }
            }
        }.onCompletion {
            onComplete.invoke()
        }
            .flowOn(ioDispatcher)
    }

    override fun fetchAllAvatarsFromNetwork(
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<Avatar>> {
        // There is no onStart wiring here, unlike the other network fetches.
        return flow<List<Avatar>> {
            var list = themeDao.getAllAvatarEntities().asDomain()
            emit(list)
            when (val response = themeClient.fetchAllAvatars()) {
                is ApiResponse.Success -> {
                    // Only URLs are compared, so a response that changes other avatar fields but
                    // keeps the same URLs in the same order leaves the cache untouched.
                    if (list.map { it.url } != response.data.data.map { it.url }) {
                        list = response.data.data
                        themeDao.clearAvatars()
                        themeDao.insertAvatarList(list.asEntity())
                        emit(themeDao.getAllAvatarEntities().asDomain())
                    }
                }
                is ApiResponse.Failure -> {
                    val errorMsg = response.message()
                    onError(errorMsg)
                }
            }
        }.onCompletion { onComplete.invoke() }
            .flowOn(ioDispatcher)
    }

    override suspend fun insertAppliedTheme(applied: ThemeApplied) {
        themeDao.insertAppliedTheme(applied.asEntity())
    }

    override fun fetchAllAvatarsFromLocal(): Flow<List<String>> {
        return flow<List<String>> {
            // This emits the avatar strings once from the DAO and does not follow later changes.
            emit(themeDao.getAllAvatars())
        }.flowOn(ioDispatcher)
    }

    override fun fetchAllAppliedThemeByType(isCustom: Boolean): Flow<List<ThemeApplied>> {
        // Applied themes are filtered by their custom flag in the DAO, and the result updates as
        // that query's flow emits.
        return themeDao.getAllAppliedThemeByType(isCustom).map { values ->
            values.asDomain()
        }.flowOn(ioDispatcher)
    }

    override suspend fun deleteThemeApplied(themeApplied: ThemeApplied) {
        // The row is deleted by id alone, so the other fields of themeApplied do not affect which
        // row goes.
        themeDao.deleteAppliedThemeById(id = themeApplied.id)
        Timber.tag("delete")
            .d(
                SharedPreferencesExt.getMatchingKeyByValue(
                    Gson().toJson(themeApplied)
                ).toString()
            )
        // Clear the theme from every phone number that still points at the deleted one
        SharedPreferencesExt.getMatchingKeyByValue(
            Gson().toJson(themeApplied)
        ).map {
            // Each matching phone number is reset with an empty string rather than having its key
            // removed.
            SharedPreferencesExt.setThemeForPhoneNumber(it, "")
        }
    }
}
