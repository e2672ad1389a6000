/*
 * Supplies RingtoneConverter objects to the dependency graph: get() takes a Moshi from the stored
 * provider and passes it to the constructor through newInstance.
 */
package com.brinedor.colorcalltheme.data.local.converters;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingtoneConverter_Factory implements Factory<RingtoneConverter> {
  private final Provider<Moshi> moshiProvider;

  public RingtoneConverter_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RingtoneConverter get() {
    return newInstance(moshiProvider.get());
  }

  public static RingtoneConverter_Factory create(Provider<Moshi> moshiProvider) {
    return new RingtoneConverter_Factory(moshiProvider);
  }

  /**
   * Each call creates a separate converter instance.
   */
  public static RingtoneConverter newInstance(Moshi moshi) {
    return new RingtoneConverter(moshi);
  }
}
