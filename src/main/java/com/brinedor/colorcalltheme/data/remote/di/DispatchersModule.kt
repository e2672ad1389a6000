/*
 * Dagger module that supplies Dispatchers.IO wherever a CoroutineDispatcher is injected without a
 * qualifier.
 */
package com.brinedor.colorcalltheme.data.remote.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatchersModule {

    @Provides
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
