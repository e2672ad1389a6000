/*
 * Builds EditorViewModel objects for Dagger: the stored ThemeRepository provider is queried on
 * every get(), and the repository it yields is handed to the EditorViewModel constructor via
 * newInstance.
 */
package com.brinedor.colorcalltheme.features.customtheme.viewmodel;

import com.brinedor.colorcalltheme.data.repository.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  public EditorViewModel_Factory(Provider<ThemeRepository> themeRepositoryProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public EditorViewModel get() {
    return newInstance(themeRepositoryProvider.get());
  }

  public static EditorViewModel_Factory create(Provider<ThemeRepository> themeRepositoryProvider) {
    return new EditorViewModel_Factory(themeRepositoryProvider);
  }

  // Shared by get() and by any caller that already has a repository and wants to bypass the
  // provider.
  public static EditorViewModel newInstance(ThemeRepository themeRepository) {
    return new EditorViewModel(themeRepository);
  }
}
