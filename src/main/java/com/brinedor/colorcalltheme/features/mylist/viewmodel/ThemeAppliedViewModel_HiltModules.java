/*
 * Registers ThemeAppliedViewModel with Hilt's view-model map in two parts. BindsModule maps the
 * class key to the instance as a ViewModel, and KeyModule puts the same class key into the key
 * set.
 */
package com.brinedor.colorcalltheme.features.mylist.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThemeAppliedViewModel_HiltModules {
  private ThemeAppliedViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the KeyModule key and the class's full name, or the binding is not
     * found.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ThemeAppliedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThemeAppliedViewModel vm);
  }

  /**
   * Adds an entry that only marks the key. The value is always true.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThemeAppliedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
