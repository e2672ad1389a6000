/*
 * Creates BackgroundSharedViewModel objects for Dagger: the factory holds a Provider of
 * ThemeRepository, and get() pulls one repository from it and hands it to the constructor via
 * newInstance. create() only wraps a provider, while newInstance lets a caller that already holds
 * a repository skip the provider.
 */
package com.brinedor.colorcalltheme.features.customtheme.viewmodel;

import com.brinedor.colorcalltheme.data.repository.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgroundSharedViewModel_Factory implements Factory<BackgroundSharedViewModel> {
  private final Provider<ThemeRepository> mainRepositoryProvider;

  public BackgroundSharedViewModel_Factory(Provider<ThemeRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public BackgroundSharedViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static BackgroundSharedViewModel_Factory create(
      Provider<ThemeRepository> mainRepositoryProvider) {
    return new BackgroundSharedViewModel_Factory(mainRepositoryProvider);
  }

  public static BackgroundSharedViewModel newInstance(ThemeRepository mainRepository) {
    return new BackgroundSharedViewModel(mainRepository);
  }
}
