/*
 * Creates ThemeService from a Retrofit instance. get() pulls Retrofit from its provider and hands
 * it to NetworkModule.provideThemeService through the static provideThemeService.
 */
package com.brinedor.colorcalltheme.data.remote.di;

import com.brinedor.colorcalltheme.data.remote.service.ThemeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideThemeServiceFactory implements Factory<ThemeService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideThemeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThemeService get() {
    return provideThemeService(retrofitProvider.get());
  }

  /**
   * Stores the provider only, so Retrofit is not requested until get() is called.
   */
  public static NetworkModule_ProvideThemeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideThemeServiceFactory(retrofitProvider);
  }

  public static ThemeService provideThemeService(Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideThemeService(retrofit));
  }
}
