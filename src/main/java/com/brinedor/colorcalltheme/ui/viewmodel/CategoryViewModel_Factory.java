/*
 * Creates CategoryViewModel instances for injection. Each get() call fetches a ThemeRepository
 * from the provider and gives it to newInstance, which constructs a new view model. create() only
 * stores the provider. newInstance serves callers that already have a repository.
 */
package com.brinedor.colorcalltheme.ui.viewmodel;

import com.brinedor.colorcalltheme.data.repository.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  public CategoryViewModel_Factory(Provider<ThemeRepository> themeRepositoryProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    return newInstance(themeRepositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new CategoryViewModel_Factory(themeRepositoryProvider);
  }

  public static CategoryViewModel newInstance(ThemeRepository themeRepository) {
    return new CategoryViewModel(themeRepository);
  }
}
