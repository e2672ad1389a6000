package com.brinedor.colorcalltheme.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StickerViewModel_HiltModules {
  private StickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must exactly match the one returned by KeyModule.provide(); keep both in
     * step when renaming the class.
     */
    @Binds
    @IntoMap
    @StringKey("com.brinedor.colorcalltheme.ui.viewmodel.StickerViewModel")
    public abstract ViewModel binds(StickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brinedor.colorcalltheme.ui.viewmodel.StickerViewModel";}
  }
}
