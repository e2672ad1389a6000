package com.brinedor.colorcalltheme.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CallIconViewModel_HiltModules {
  private CallIconViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, or the view model cannot be
     * resolved.
     */
    @Binds
    @IntoMap
    @StringKey("com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel")
    public abstract ViewModel binds(CallIconViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel";
    }
  }
}
