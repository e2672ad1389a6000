/*
 * Declares the Room database that holds the seven entity tables at schema version 5, with ThemeDao
 * as its only access point. Columns that Room can't store directly pass through the four type
 * converters as JSON text. Each converter is marked @ProvidedTypeConverter, so an instance of each
 * must be added to the database builder. The companion holds step migrations from version 2 up to
 * 5, which Room applies in sequence: a database at version 3 runs 3→4 and then 4→5.
 */
package com.brinedor.colorcalltheme.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.brinedor.colorcalltheme.data.local.converters.CallIconConverter
import com.brinedor.colorcalltheme.data.local.converters.ChosenContactsConverter
import com.brinedor.colorcalltheme.data.local.converters.RingtoneConverter
import com.brinedor.colorcalltheme.data.local.converters.StepEditorConverter
import com.brinedor.colorcalltheme.data.local.entity.AvatarEntity
import com.brinedor.colorcalltheme.data.local.entity.BackgroundEntity
import com.brinedor.colorcalltheme.data.local.entity.CallIconEntity
import com.brinedor.colorcalltheme.data.local.entity.CategoryEntity
import com.brinedor.colorcalltheme.data.local.entity.StickerEntity
import com.brinedor.colorcalltheme.data.local.entity.ThemeAppliedEntity
import com.brinedor.colorcalltheme.data.local.entity.ThemeEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@Database(
    entities = [
        ThemeEntity::class,
        ThemeAppliedEntity::class,
        BackgroundEntity::class,
        CategoryEntity::class,
        CallIconEntity::class,
        AvatarEntity::class,
        StickerEntity::class,
    ],
    version = 5
)
@TypeConverters(
    CallIconConverter::class,
    RingtoneConverter::class,
    ChosenContactsConverter::class,
    StepEditorConverter::class
)
abstract class ThemeDatabase : RoomDatabase() {
    abstract fun themeDao(): ThemeDao


    companion object {
        // Migration từ version 2 lên 3
        val migration2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite requires a non-null default when adding a NOT NULL column, so existing
                // rows get priority 0.
                database.execSQL("ALTER TABLE CategoryEntity  ADD COLUMN priority INTEGER NOT NULL DEFAULT 0")
            }
        }

        // Migration từ version 3 lên 4
        val migration3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // These columns must match what Room derives from AvatarEntity, or Room's schema
                // check fails when the migrated database opens.
                database.execSQL("CREATE TABLE AvatarEntity (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, url TEXT NOT NULL)")
            }
        }
        // Migration từ version 4 lên 5; cột callIcon mặc định là JSON của CallIcon rỗng
        val migration4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Builds a Moshi with the Kotlin reflection adapter so the converter below can
                // serialize a CallIcon.
                val moshi: Moshi = Moshi.Builder()
                    .addLast(KotlinJsonAdapterFactory())
                    .build()

                // Existing background rows receive this serialized default CallIcon as their
                // callIcon value, so reading them decodes to CallIcon() and not to a missing
                // column.
                val callIconDefaultValue = CallIconConverter(moshi).fromCallIcon(CallIcon())
                // The NOT NULL integer columns need defaults for the same reason as in
                // migration2_3; the thumb and callIcon text columns allow NULL.
                database.execSQL("ALTER TABLE BackgroundEntity ADD COLUMN 'priority' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE BackgroundEntity ADD COLUMN 'lock' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE BackgroundEntity ADD COLUMN 'top' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE BackgroundEntity ADD COLUMN 'thumb' TEXT DEFAULT ''")
                database.execSQL("ALTER TABLE BackgroundEntity ADD COLUMN 'callIcon' TEXT DEFAULT '$callIconDefaultValue'")
                database.execSQL("ALTER TABLE ThemeEntity ADD COLUMN 'trending' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE ThemeEntity ADD COLUMN 'thumb' TEXT DEFAULT ''")
            }
        }
    }
}
