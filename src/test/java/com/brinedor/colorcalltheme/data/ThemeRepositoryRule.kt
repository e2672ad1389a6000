/*
 * Builds the repository for each test from the same module provide functions the app's graph uses,
 * and passes one Moshi instance to both Room's type converters and Retrofit. before starts the
 * theme server and sets its URL as a system property before any network object is built. after
 * closes the database, then stops the server. The body extension lets tests read a successful
 * response's payload and compare it with what was stored.
 */
package com.brinedor.colorcalltheme.data

import com.brinedor.colorcalltheme.data.local.ThemeDao
import com.brinedor.colorcalltheme.data.local.ThemeDatabase
import com.brinedor.colorcalltheme.data.local.converters.ChosenContactsConverter
import com.brinedor.colorcalltheme.data.local.di.DatabaseModule
import com.brinedor.colorcalltheme.data.remote.di.DispatchersModule
import com.brinedor.colorcalltheme.data.remote.di.NetworkModule
import com.brinedor.colorcalltheme.data.remote.service.ThemeClient
import com.brinedor.colorcalltheme.data.repository.ThemeRepositoryImpl
import com.brinedor.themeserver.ThemeServer
import com.skydoves.sandwich.ApiResponse
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * Starts the stand-in theme server, points the server setting at it and builds ThemeRepositoryImpl
 * through the module provide functions, as the Dagger graph does (Room on Robolectric's storage).
 */
class ThemeRepositoryRule : ExternalResource() {
    val server = ThemeServer()
    lateinit var database: ThemeDatabase
    lateinit var dao: ThemeDao
    lateinit var client: ThemeClient
    /**
     * These lateinit fields can be used only after before has run; reading one earlier, such as in
     * a field initialiser of a test, throws.
     */
    lateinit var repository: ThemeRepositoryImpl

    override fun before() {
        // start returns the server's URL, which is set before provideOkHttpClient and
        // provideRetrofit are called.
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server.start())
        val moshi = DatabaseModule.provideMoshi()
        database = DatabaseModule.provideAppDatabase(
            RuntimeEnvironment.getApplication(),
            DatabaseModule.provideCallIconConverter(moshi),
            DatabaseModule.provideRingtoneConverter(moshi),
            ChosenContactsConverter(moshi),
            DatabaseModule.provideStepEditorConverter()
        )
        dao = DatabaseModule.provideThemeDao(database)
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(), moshi)
        client = NetworkModule.provideColorCallThemeClient(NetworkModule.provideThemeService(retrofit))
        repository = ThemeRepositoryImpl(client, dao, DispatchersModule.providesIODispatcher())
    }

    override fun after() {
        // The database is closed before the server is stopped, after every test, including tests
        // that stopped the server themselves.
        database.close()
        server.stop()
    }
}

/** What the server answered, for comparing with what the repository stored. */
val <T> ApiResponse<T>.body: T get() = (this as ApiResponse.Success<T>).data
