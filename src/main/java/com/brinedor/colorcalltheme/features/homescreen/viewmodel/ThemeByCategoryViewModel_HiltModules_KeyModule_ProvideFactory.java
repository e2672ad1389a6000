/*
 * Supplies KeyModule's key-set flag through the Factory interface. get() and provide() both return
 * KeyModule.provide() after a null check, and create() returns one shared instance.
 */
package com.brinedor.colorcalltheme.features.homescreen.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeByCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThemeByCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(ThemeByCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class waits to build the shared instance until create() first touches it. JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final ThemeByCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThemeByCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
