/*
 * Creates ThemeAppliedViewModel instances for dependency injection. get() pulls a ThemeRepository
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.brinedor.colorcalltheme.features.mylist.viewmodel;

import com.brinedor.colorcalltheme.data.repository.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeAppliedViewModel_Factory implements Factory<ThemeAppliedViewModel> {
  /**
   * Asked again on every get(), so whether view models share a repository depends on how the
   * provider is scoped.
   */
  private final Provider<ThemeRepository> themeRepositoryProvider;

  public ThemeAppliedViewModel_Factory(Provider<ThemeRepository> themeRepositoryProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public ThemeAppliedViewModel get() {
    return newInstance(themeRepositoryProvider.get());
  }

  public static ThemeAppliedViewModel_Factory create(
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new ThemeAppliedViewModel_Factory(themeRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already has, without going through a
   * provider.
   */
  public static ThemeAppliedViewModel newInstance(ThemeRepository themeRepository) {
    return new ThemeAppliedViewModel(themeRepository);
  }
}
