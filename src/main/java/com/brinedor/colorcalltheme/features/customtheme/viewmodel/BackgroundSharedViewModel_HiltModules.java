package com.brinedor.colorcalltheme.features.customtheme.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The map key and the set entry must both stay equal to the fully qualified class name; moving or
 * renaming BackgroundSharedViewModel means changing both strings together.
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
    @StringKey("com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundSharedViewModel")
    public abstract ViewModel binds(BackgroundSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundSharedViewModel";
    }
  }
}
