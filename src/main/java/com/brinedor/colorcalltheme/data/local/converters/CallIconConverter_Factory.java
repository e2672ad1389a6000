/*
 * Supplies CallIconConverter objects to the dependency graph. get() takes a Moshi from the stored
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package com.brinedor.colorcalltheme.data.local.converters;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallIconConverter_Factory implements Factory<CallIconConverter> {
  private final Provider<Moshi> moshiProvider;

  public CallIconConverter_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CallIconConverter get() {
    return newInstance(moshiProvider.get());
  }

  public static CallIconConverter_Factory create(Provider<Moshi> moshiProvider) {
    return new CallIconConverter_Factory(moshiProvider);
  }

  /**
   * Builds a new converter on every call, and nothing is cached here.
   */
  public static CallIconConverter newInstance(Moshi moshi) {
    return new CallIconConverter(moshi);
  }
}
