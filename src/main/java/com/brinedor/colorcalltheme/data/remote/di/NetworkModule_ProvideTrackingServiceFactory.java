/*
 * Creates EventTrackingService from Retrofit. get() pulls Retrofit from its provider and passes it
 * to NetworkModule.provideTrackingService through the static provideTrackingService. The Retrofit
 * type it depends on is the same one the theme service factory uses.
 */
package com.brinedor.colorcalltheme.data.remote.di;

import com.brinedor.colorcalltheme.data.remote.service.EventTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTrackingServiceFactory implements Factory<EventTrackingService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTrackingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventTrackingService get() {
    return provideTrackingService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTrackingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTrackingServiceFactory(retrofitProvider);
  }

  /**
   * Can be called directly with an existing Retrofit, and a null result from the module throws a
   * NullPointerException.
   */
  public static EventTrackingService provideTrackingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTrackingService(retrofit));
  }
}
