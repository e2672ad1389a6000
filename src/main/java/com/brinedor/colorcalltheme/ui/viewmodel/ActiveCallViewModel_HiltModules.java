package com.brinedor.colorcalltheme.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only a holder for the two nested modules, so it cannot be instantiated.
 */
public final class ActiveCallViewModel_HiltModules {
  private ActiveCallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide, or the view model cannot
     * be looked up.
     */
    @Binds
    @IntoMap
    @StringKey("com.brinedor.colorcalltheme.ui.viewmodel.ActiveCallViewModel")
    public abstract ViewModel binds(ActiveCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brinedor.colorcalltheme.ui.viewmodel.ActiveCallViewModel";
    }
  }
}
