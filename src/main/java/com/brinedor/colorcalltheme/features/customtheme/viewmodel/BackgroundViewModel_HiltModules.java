package com.brinedor.colorcalltheme.features.customtheme.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The map key and the set entry must stay identical to the fully qualified class name; renaming or
 * moving BackgroundViewModel means updating both keys.
 */
public final class BackgroundViewModel_HiltModules {
  private BackgroundViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BackgroundViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BackgroundViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BackgroundViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
