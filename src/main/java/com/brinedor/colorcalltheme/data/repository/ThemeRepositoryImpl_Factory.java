/*
 * Builds ThemeRepositoryImpl objects from three providers: a ThemeClient, a ThemeDao and a
 * CoroutineDispatcher. One value is fetched from each when get runs, and newInstance passes the
 * three values to the repository constructor.
 */
package com.brinedor.colorcalltheme.data.repository;

import com.brinedor.colorcalltheme.data.local.ThemeDao;
import com.brinedor.colorcalltheme.data.remote.service.ThemeClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ThemeRepositoryImpl_Factory implements Factory<ThemeRepositoryImpl> {
  private final Provider<ThemeClient> themeClientProvider;

  private final Provider<ThemeDao> themeDaoProvider;

  /**
   * Any CoroutineDispatcher this provider yields is passed straight through as the repository's
   * ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ThemeRepositoryImpl_Factory(Provider<ThemeClient> themeClientProvider,
      Provider<ThemeDao> themeDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.themeClientProvider = themeClientProvider;
    this.themeDaoProvider = themeDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ThemeRepositoryImpl get() {
    // The providers are read in constructor order: client, then DAO, then dispatcher. A new
    // repository results from every call.
    return newInstance(themeClientProvider.get(), themeDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static ThemeRepositoryImpl_Factory create(Provider<ThemeClient> themeClientProvider,
      Provider<ThemeDao> themeDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ThemeRepositoryImpl_Factory(themeClientProvider, themeDaoProvider, ioDispatcherProvider);
  }

  public static ThemeRepositoryImpl newInstance(ThemeClient themeClient, ThemeDao themeDao,
      CoroutineDispatcher ioDispatcher) {
    return new ThemeRepositoryImpl(themeClient, themeDao, ioDispatcher);
  }
}
