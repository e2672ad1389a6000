/*
 * Registers ActiveCallViewModel in Hilt's view-model maps through two modules. BindsModule maps
 * the class key to the injected instance, typed as ViewModel. KeyModule adds the same class key,
 * with the value true, to the key set. The outer class and both modules have private constructors,
 * so they serve only as holders of annotated declarations.
 */
package com.brinedor.colorcalltheme.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActiveCallViewModel_HiltModules {
  private ActiveCallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the key on KeyModule.provide, or the view model cannot
     * be looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActiveCallViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActiveCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActiveCallViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
