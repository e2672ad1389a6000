/*
 * Creates BackgroundViewModel objects for Dagger from a ThemeRepository: get() asks the stored
 * provider for a repository each time it runs and passes it through newInstance to the
 * constructor.
 */
package com.brinedor.colorcalltheme.features.customtheme.viewmodel;

import com.brinedor.colorcalltheme.data.repository.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgroundViewModel_Factory implements Factory<BackgroundViewModel> {
  private final Provider<ThemeRepository> backgroundRepositoryProvider;

  public BackgroundViewModel_Factory(
      Provider<ThemeRepository> backgroundRepositoryProvider) {
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
  }

  @Override
  public BackgroundViewModel get() {
    return newInstance(backgroundRepositoryProvider.get());
  }

  // Static entry point for wiring; it neither calls the provider nor caches anything, so no
  // repository is obtained until get() runs.
  public static BackgroundViewModel_Factory create(
      Provider<ThemeRepository> backgroundRepositoryProvider) {
    return new BackgroundViewModel_Factory(backgroundRepositoryProvider);
  }

  public static BackgroundViewModel newInstance(ThemeRepository backgroundRepository) {
    return new BackgroundViewModel(backgroundRepository);
  }
}
