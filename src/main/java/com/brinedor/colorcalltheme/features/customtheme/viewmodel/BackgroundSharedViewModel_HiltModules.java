package com.brinedor.colorcalltheme.features.customtheme.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The map key and the set entry must both stay equal to the fully qualified class name; moving or
 * renaming BackgroundSharedViewModel means changing both keys together.
 */
public final class BackgroundSharedViewModel_HiltModules {
  private BackgroundSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class-name key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BackgroundSharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BackgroundSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BackgroundSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
