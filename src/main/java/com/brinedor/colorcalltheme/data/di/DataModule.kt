/*
 * Dagger module that makes every injection of ThemeRepository resolve to ThemeRepositoryImpl,
 * which Dagger must itself be able to construct.
 */
package com.brinedor.colorcalltheme.data.di

import com.brinedor.colorcalltheme.data.repository.ThemeRepository
import com.brinedor.colorcalltheme.data.repository.ThemeRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface DataModule {

    @Binds
    fun bindsThemeRepository(detailRepositoryImpl: ThemeRepositoryImpl):ThemeRepository
}
