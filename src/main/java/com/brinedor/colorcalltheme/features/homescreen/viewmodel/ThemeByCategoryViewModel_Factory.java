/*
 * Creates ThemeByCategoryViewModel instances for dependency injection. get() pulls a
 * ThemeRepository from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.brinedor.colorcalltheme.features.homescreen.viewmodel;

import com.brinedor.colorcalltheme.data.repository.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeByCategoryViewModel_Factory implements Factory<ThemeByCategoryViewModel> {
  /**
   * Asked again on every get(), so whether view models share a repository depends on how the
   * provider is scoped.
   */
  private final Provider<ThemeRepository> mainRepositoryProvider;

  public ThemeByCategoryViewModel_Factory(Provider<ThemeRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ThemeByCategoryViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static ThemeByCategoryViewModel_Factory create(
      Provider<ThemeRepository> mainRepositoryProvider) {
    return new ThemeByCategoryViewModel_Factory(mainRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already has, without going through a
   * provider.
   */
  public static ThemeByCategoryViewModel newInstance(ThemeRepository mainRepository) {
    return new ThemeByCategoryViewModel(mainRepository);
  }
}
