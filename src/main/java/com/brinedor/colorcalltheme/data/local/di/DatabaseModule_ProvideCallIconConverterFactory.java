/*
 * Yields a CallIconConverter by delegating to DatabaseModule.provideCallIconConverter instead of
 * calling the converter's constructor. get() fetches a Moshi from the stored provider and forwards
 * it to the static provideCallIconConverter, which can also be called directly with an existing
 * Moshi.
 */
package com.brinedor.colorcalltheme.data.local.di;

import com.brinedor.colorcalltheme.data.local.converters.CallIconConverter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCallIconConverterFactory implements Factory<CallIconConverter> {
  private final Provider<Moshi> moshiProvider;

  public DatabaseModule_ProvideCallIconConverterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CallIconConverter get() {
    return provideCallIconConverter(moshiProvider.get());
  }

  public static DatabaseModule_ProvideCallIconConverterFactory create(
      Provider<Moshi> moshiProvider) {
    return new DatabaseModule_ProvideCallIconConverterFactory(moshiProvider);
  }

  public static CallIconConverter provideCallIconConverter(Moshi moshi) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null converter.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCallIconConverter(moshi));
  }
}
