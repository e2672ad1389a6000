/*
 * Supplies ChosenContactsConverter objects to the dependency graph. get() asks the stored provider
 * for a Moshi each time and passes it to newInstance, which calls the constructor.
 */
package com.brinedor.colorcalltheme.data.local.converters;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChosenContactsConverter_Factory implements Factory<ChosenContactsConverter> {
  private final Provider<Moshi> moshiProvider;

  public ChosenContactsConverter_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ChosenContactsConverter get() {
    return newInstance(moshiProvider.get());
  }

  /**
   * Only stores the provider, so no Moshi is requested until get() runs.
   */
  public static ChosenContactsConverter_Factory create(Provider<Moshi> moshiProvider) {
    return new ChosenContactsConverter_Factory(moshiProvider);
  }

  public static ChosenContactsConverter newInstance(Moshi moshi) {
    return new ChosenContactsConverter(moshi);
  }
}
