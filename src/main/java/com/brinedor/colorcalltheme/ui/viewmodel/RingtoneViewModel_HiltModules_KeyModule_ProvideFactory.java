/*
 * Serves KeyModule's boolean through a Factory<Boolean>. get() and the static provide() both
 * return KeyModule.provide() after checkNotNullFromProvides. create() hands back a single
 * stateless instance that InstanceHolder builds on first access.
 */
package com.brinedor.colorcalltheme.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RingtoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RingtoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(RingtoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RingtoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RingtoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
