/*
 * Yields a RingtoneConverter through DatabaseModule.provideRingtoneConverter rather than the
 * converter's constructor. get() fetches a Moshi from the stored provider and passes it to the
 * static provideRingtoneConverter, which can also be used directly with a Moshi already in hand.
 */
package com.brinedor.colorcalltheme.data.local.di;

import com.brinedor.colorcalltheme.data.local.converters.RingtoneConverter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRingtoneConverterFactory implements Factory<RingtoneConverter> {
  private final Provider<Moshi> moshiProvider;

  public DatabaseModule_ProvideRingtoneConverterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RingtoneConverter get() {
    return provideRingtoneConverter(moshiProvider.get());
  }

  public static DatabaseModule_ProvideRingtoneConverterFactory create(Provider<Moshi> moshiProvider) {
    return new DatabaseModule_ProvideRingtoneConverterFactory(moshiProvider);
  }

  public static RingtoneConverter provideRingtoneConverter(Moshi moshi) {
    // A null converter from the module is turned into a NullPointerException here, so it never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRingtoneConverter(moshi));
  }
}
