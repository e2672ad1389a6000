/*
 * Defines the Room queries over the category, theme, applied-theme, background, call icon, avatar
 * and sticker tables. Reads come in two forms: Flow queries, which Room re-runs and re-emits
 * whenever a table they read changes, and suspend queries, which return one snapshot. Bulk inserts
 * use IGNORE, so a row whose key is already stored is skipped, while the applied-theme insert uses
 * REPLACE. For categories, themes and call icons, a clear and an insert are paired inside one
 * transaction; backgrounds, avatars and stickers expose only separate clear and insert calls, so
 * callers must order those themselves.
 */
package com.brinedor.colorcalltheme.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinedor.colorcalltheme.data.local.entity.AvatarEntity
import com.brinedor.colorcalltheme.data.local.entity.BackgroundEntity
import com.brinedor.colorcalltheme.data.local.entity.CallIconEntity
import com.brinedor.colorcalltheme.data.local.entity.CategoryEntity
import com.brinedor.colorcalltheme.data.local.entity.StickerEntity
import com.brinedor.colorcalltheme.data.local.entity.ThemeAppliedEntity
import com.brinedor.colorcalltheme.data.local.entity.ThemeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ThemeDao {
    /**
     * Sorts highest priority first; the query does not fix the order between rows with equal
     * priority.
     */
    @Query("SELECT * FROM Category ORDER BY priority DESC")
    fun getAllCategoriesFlow(): Flow<List<CategoryEntity>>

    /**
     * Returns the same rows in the same order as the Flow version, but read once.
     */
    @Query("SELECT * FROM Category ORDER BY priority DESC")
    suspend fun getAllCategories(): List<CategoryEntity>

    /**
     * When a key is already stored, the old row stays and the new one is dropped; the same happens
     * to later duplicates within the list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCategoryList(categoryList: List<CategoryEntity>)

    @Query("DELETE FROM Category")
    suspend fun clearAllCategories()

    /** Clears and refills the table in one transaction, so no reader sees it empty in between. */
    @Transaction
    suspend fun replaceCategories(categoryList: List<CategoryEntity>) {
        // The clear must run first: with IGNORE on insert, any incoming row sharing a key with an
        // old row would be skipped and then erased by the clear.
        clearAllCategories()
        insertCategoryList(categoryList)
    }

    /**
     * If the key already exists, the stored row is replaced, so an edited theme keeps its id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppliedTheme(appliedTheme: ThemeAppliedEntity)

    /**
     * Uses an exact match on categoryName, which is case-sensitive under SQLite's default
     * collation, and no ORDER BY.
     */
    @Query("SELECT * FROM ThemeEntity WHERE categoryName =:category")
    suspend fun getThemesByCategory(category: String): List<ThemeEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertThemeList(themeList: List<ThemeEntity>)

    @Query("DELETE FROM ThemeEntity")
    suspend fun clearAllThemes()

    /** Clears and refills the table in one transaction, so no reader sees it empty in between. */
    @Transaction
    suspend fun replaceThemes(themeList: List<ThemeEntity>) {
        clearAllThemes()
        insertThemeList(themeList)
    }

    /**
     * The applied themes of one type (custom or not), again on each table change.
     */
    @Query("SELECT * FROM AppliedTheme WHERE isCustom = :isCustom")
    fun getAllAppliedThemeByType(isCustom: Boolean): Flow<List<ThemeAppliedEntity>>

    @Query("DELETE FROM AppliedTheme WHERE id = :id")
    suspend fun deleteAppliedThemeById(id: Long)


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertBackgroundList(backgroundList: List<BackgroundEntity>)

    @Query("DELETE FROM BackgroundEntity")
    suspend fun clearBackgrounds()

    /**
     * Sorting by lock ascending puts the smallest lock value first, so a row with lock 0 comes
     * before one with lock 1; returns null when the table is empty.
     */
    @Query("SELECT * FROM BackgroundEntity ORDER BY `lock` ASC LIMIT 1")
    suspend fun getFirstAIBackground() : BackgroundEntity?


    @Query("SELECT * FROM BackgroundEntity")
    fun getAllBackgroundsFlow(): Flow<List<BackgroundEntity>>

    @Query(
        "SELECT * FROM BackgroundEntity " +
                "WHERE categoryName = :category ORDER BY priority DESC"
    )
    /**
     * Emits again on any change to BackgroundEntity, even when this category's rows are unchanged.
     */
    fun getBackgroundsByCategory(category: String): Flow<List<BackgroundEntity>>

    @Query(
        "SELECT * FROM BackgroundEntity " +
                "WHERE categoryName = :category ORDER BY priority DESC " +
                "LIMIT 6"
    )
    /**
     * Returns at most six rows of the category, highest priority first; unlike
     * getTopThemesByCategory, it does not filter on a top flag.
     */
    suspend fun getTopBackgroundByCategory(category: String): List<BackgroundEntity>

    /**
     * Returns only rows with top = 1, keeping the twenty with the highest priority.
     */
    @Query("SELECT * FROM ThemeEntity WHERE top = 1 ORDER BY priority DESC LIMIT 20")
    fun getAllTopThemes(): Flow<List<ThemeEntity>>

    @Query("SELECT * FROM ThemeEntity WHERE categoryName = :category AND top = 1 ORDER BY priority DESC LIMIT 6")
    suspend fun getTopThemesByCategory(category: String): List<ThemeEntity>

    @Query("SELECT * FROM ThemeEntity")
    fun getAllThemesFlow(): Flow<List<ThemeEntity>>

    @Query("SELECT * FROM ThemeEntity")
    suspend fun getAllThemes(): List<ThemeEntity>

    @Query("SELECT * FROM ThemeEntity WHERE trending = 1 ORDER BY priority DESC")
    fun getAllTrendingThemes(): Flow<List<ThemeEntity>>


    @Query("SELECT * FROM CallIconEntity")
    suspend fun getAllCallIcons(): List<CallIconEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCallIconList(callIconList: List<CallIconEntity>)

    @Query("DELETE FROM CallIconEntity")
    suspend fun clearAllCallIcons()

    /** Clears and refills the table in one transaction, so no reader sees it empty in between. */
    @Transaction
    suspend fun replaceCallIcons(callIconList: List<CallIconEntity>) {
        clearAllCallIcons()
        insertCallIconList(callIconList)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAvatarList(avatarList: List<AvatarEntity>)

    @Query("SELECT * FROM AvatarEntity")
    suspend fun getAllAvatarEntities(): List<AvatarEntity>

    /**
     * Returns just the url column, one string per row.
     */
    @Query("SELECT url FROM AvatarEntity")
    suspend fun getAllAvatars(): List<String>

    @Query("DELETE FROM AvatarEntity")
    suspend fun clearAvatars()

    @Query("SELECT * FROM StickerEntity")
    suspend fun getAllStickers(): List<StickerEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertStickerList(stickerList: List<StickerEntity>)

    @Query("DELETE FROM StickerEntity")
    suspend fun clearStickers()
}
