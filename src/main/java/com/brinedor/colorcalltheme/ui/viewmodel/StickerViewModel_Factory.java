/*
 * Builds StickerViewModel instances for Dagger, supplying each one with a ThemeRepository. get
 * draws a repository from the stored provider on every call and hands it to newInstance, so each
 * get returns a new view model. newInstance can also be called directly when a repository is
 * already at hand.
 */
package com.brinedor.colorcalltheme.ui.viewmodel;

import com.brinedor.colorcalltheme.data.repository.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StickerViewModel_Factory implements Factory<StickerViewModel> {
  private final Provider<ThemeRepository> stickerRepositoryProvider;

  public StickerViewModel_Factory(Provider<ThemeRepository> stickerRepositoryProvider) {
    this.stickerRepositoryProvider = stickerRepositoryProvider;
  }

  @Override
  public StickerViewModel get() {
    return newInstance(stickerRepositoryProvider.get());
  }

  public static StickerViewModel_Factory create(
      Provider<ThemeRepository> stickerRepositoryProvider) {
    return new StickerViewModel_Factory(stickerRepositoryProvider);
  }

  public static StickerViewModel newInstance(ThemeRepository stickerRepository) {
    return new StickerViewModel(stickerRepository);
  }
}
