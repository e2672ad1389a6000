/*
 * Registers StickerViewModel with Hilt's view model lookup through two Dagger modules keyed by the
 * same class. BindsModule puts the injected StickerViewModel into the HiltViewModelMap, while
 * KeyModule enters that same key in the separate key set.
 */
package com.brinedor.colorcalltheme.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StickerViewModel_HiltModules {
  private StickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This class key must exactly match the one on KeyModule.provide(); keep both in
     * step when renaming the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true, because only the key matters in this key set.
      return true;}
  }
}
