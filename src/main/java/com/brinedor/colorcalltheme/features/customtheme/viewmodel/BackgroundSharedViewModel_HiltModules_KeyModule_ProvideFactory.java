/*
 * Exposes KeyModule.provide(), which always returns true, as a Dagger Factory<Boolean> for the
 * BackgroundSharedViewModel key entry; get() and the static provide() both route through
 * checkNotNullFromProvides.
 */
package com.brinedor.colorcalltheme.features.customtheme.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgroundSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BackgroundSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(BackgroundSharedViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: INSTANCE is built once, on the first create() call.
  private static final class InstanceHolder {
    private static final BackgroundSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
