/*
 * Exposes KeyModule's boolean as a Factory<Boolean>. get() and the static provide() both call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides. create() returns one
 * shared instance, held in InstanceHolder and built on first access, because the factory keeps no
 * state.
 */
package com.brinedor.colorcalltheme.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActiveCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(ActiveCallViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActiveCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
