/*
 * Gives the singleton component three bindings built from the application context: the content
 * resolver, one video cache proxy shared across the app, and a ringtone manager.
 */
package com.brinedor.colorcalltheme

import android.content.ContentResolver
import android.content.Context
import android.media.RingtoneManager
import com.danikula.videocache.HttpProxyCacheServer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so child components such as activities and fragments can inject
 * these bindings too.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideContentResolver(@ApplicationContext applicationContext: Context): ContentResolver =
        applicationContext.contentResolver

    /** One proxy server for the app, shared by every video player. */
    @Provides
    @Singleton
    fun provideHttpProxyCacheServer(@ApplicationContext applicationContext: Context): HttpProxyCacheServer =
        HttpProxyCacheServer(applicationContext)

    /**
     * Unscoped, so each injection gets a new RingtoneManager.
     */
    @Provides
    fun provideRingtoneManager(@ApplicationContext applicationContext: Context): RingtoneManager =
        RingtoneManager(applicationContext)
}
