package com.brinedor.colorcalltheme.data.remote.di

import com.brinedor.colorcalltheme.data.remote.interceptor.HttpRequestInterceptor
import com.brinedor.colorcalltheme.data.remote.service.EventTrackingService
import com.brinedor.colorcalltheme.data.remote.service.EventTrackingTrackingClient
import com.brinedor.colorcalltheme.data.remote.service.ThemeClient
import com.brinedor.colorcalltheme.data.remote.service.ThemeService
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NetworkModule {

    /**
     * The system property that names the theme server's base URL. Without it the app asks the
     * stand-in theme server at its default address on this machine.
     */
    const val SERVER_URL_PROPERTY = "colorcalltheme.server"
    private const val DEFAULT_SERVER_URL = "http://localhost:8080/"

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HttpRequestInterceptor())
            .build()
    }

    /**
     * One Retrofit serves the theme and the tracking calls: JSON through the Moshi of
     * DatabaseModule, every call answered as a Sandwich ApiResponse.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideThemeService(retrofit: Retrofit): ThemeService {
        return retrofit.create(ThemeService::class.java)
    }

    @Provides
    @Singleton
    fun provideColorCallThemeClient(themeService: ThemeService): ThemeClient {
        return ThemeClient(themeService)
    }

    @Provides
    @Singleton
    fun provideTrackingService(retrofit: Retrofit): EventTrackingService {
        return retrofit.create(EventTrackingService::class.java)
    }

    @Provides
    @Singleton
    fun provideTrackingClient(trackingService: EventTrackingService): EventTrackingTrackingClient {
        return EventTrackingTrackingClient(trackingService)
    }
}
