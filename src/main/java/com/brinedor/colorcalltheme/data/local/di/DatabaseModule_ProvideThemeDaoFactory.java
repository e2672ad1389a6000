/*
 * Obtains the ThemeDao from a ThemeDatabase. get() resolves the database from its provider and
 * passes it to the static provideThemeDao, which delegates to DatabaseModule.provideThemeDao. The
 * DAO can therefore only be built once the database binding can be resolved.
 */
package com.brinedor.colorcalltheme.data.local.di;

import com.brinedor.colorcalltheme.data.local.ThemeDao;
import com.brinedor.colorcalltheme.data.local.ThemeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideThemeDaoFactory implements Factory<ThemeDao> {
  private final Provider<ThemeDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideThemeDaoFactory(Provider<ThemeDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ThemeDao get() {
    return provideThemeDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideThemeDaoFactory create(
      Provider<ThemeDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideThemeDaoFactory(appDatabaseProvider);
  }

  public static ThemeDao provideThemeDao(ThemeDatabase appDatabase) {
    // A null DAO from the module raises a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideThemeDao(appDatabase));
  }
}
