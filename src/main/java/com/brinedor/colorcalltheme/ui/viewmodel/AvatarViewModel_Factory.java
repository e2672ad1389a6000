/*
 * Creates AvatarViewModel instances for injection. Each get() call asks the provider for a
 * ThemeRepository and hands it to newInstance, which constructs a new view model. create() only
 * stores the provider. newInstance serves callers that already hold a repository.
 */
package com.brinedor.colorcalltheme.ui.viewmodel;

import com.brinedor.colorcalltheme.data.repository.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarViewModel_Factory implements Factory<AvatarViewModel> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  public AvatarViewModel_Factory(Provider<ThemeRepository> themeRepositoryProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public AvatarViewModel get() {
    return newInstance(themeRepositoryProvider.get());
  }

  public static AvatarViewModel_Factory create(Provider<ThemeRepository> themeRepositoryProvider) {
    return new AvatarViewModel_Factory(themeRepositoryProvider);
  }

  public static AvatarViewModel newInstance(ThemeRepository themeRepository) {
    return new AvatarViewModel(themeRepository);
  }
}
