/*
 * Serves the constant true from EditorViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<Boolean>, checking it with checkNotNullFromProvides; create() returns one shared
 * instance.
 */
package com.brinedor.colorcalltheme.features.customtheme.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The boolean is autoboxed before the null check, so the check cannot throw here.
  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(EditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
