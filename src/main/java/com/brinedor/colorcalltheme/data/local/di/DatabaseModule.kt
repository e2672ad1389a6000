/*
 * Dagger module that builds the single Room theme database and the objects around it. One Moshi
 * instance feeds the call-icon and ringtone converters. Those converters, along with the
 * chosen-contacts and step-editor converters, are handed to the Room builder. The DAO is then
 * taken from the built database. Because each provider is a singleton, the graph shares one
 * database and one Moshi.
 */
package com.brinedor.colorcalltheme.data.local.di

import android.app.Application
import androidx.room.Room
import com.brinedor.colorcalltheme.data.local.ThemeDao
import com.brinedor.colorcalltheme.data.local.ThemeDatabase
import com.brinedor.colorcalltheme.data.local.converters.CallIconConverter
import com.brinedor.colorcalltheme.data.local.converters.ChosenContactsConverter
import com.brinedor.colorcalltheme.data.local.converters.RingtoneConverter
import com.brinedor.colorcalltheme.data.local.converters.StepEditorConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DatabaseModule {

    @Singleton
    @Provides
    fun provideMoshi(): Moshi {
        // addLast puts the reflection-based Kotlin adapter after the other adapters, so it handles
        // only types that no other adapter matches.
        return Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    @Singleton
    @Provides
    fun provideAppDatabase(
        application: Application,
        callIconConverter: CallIconConverter,
        ringtoneConverter: RingtoneConverter,
        chosenContactsConverter: ChosenContactsConverter,
        stepEditorConverter: StepEditorConverter
    ): ThemeDatabase {
        return Room.databaseBuilder(
            application,
            ThemeDatabase::class.java,
            "ColorTheme.db"
        )
            .addMigrations(ThemeDatabase.migration2_3)
            .addMigrations(ThemeDatabase.migration3_4)
            .addMigrations(ThemeDatabase.migration4_5)
            .addTypeConverter(callIconConverter)
            .addTypeConverter(ringtoneConverter)
            .addTypeConverter(chosenContactsConverter)
            .addTypeConverter(stepEditorConverter)
            .build()
    }

    @Singleton
    @Provides
    fun provideThemeDao(appDatabase: ThemeDatabase): ThemeDao {
        // The DAO comes from the singleton database, so every consumer talks to the same Room
        // instance.
        return appDatabase.themeDao()
    }

    @Singleton
    @Provides
    fun provideCallIconConverter(moshi: Moshi): CallIconConverter {
        return CallIconConverter(moshi)
    }

    @Singleton
    @Provides
    fun provideRingtoneConverter(moshi: Moshi): RingtoneConverter {
        return RingtoneConverter(moshi)
    }

    @Provides
    @Singleton
    fun provideStepEditorConverter(): StepEditorConverter {
        return StepEditorConverter()
    }
}
