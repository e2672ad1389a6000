package com.brinedor.colorcalltheme.features.homescreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThemeByCategoryViewModel_HiltModules {
  private ThemeByCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the KeyModule string and the class's full name, or the binding is not
     * found.
     */
    @Binds
    @IntoMap
    @StringKey("com.brinedor.colorcalltheme.features.homescreen.viewmodel.ThemeByCategoryViewModel")
    public abstract ViewModel binds(ThemeByCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers that key as a Hilt view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.brinedor.colorcalltheme.features.homescreen.viewmodel.ThemeByCategoryViewModel";
    }
  }
}
