/*
 * Produces an EventTrackingTrackingClient built from an EventTrackingService. get() resolves the
 * service from its provider and passes it to the static provideTrackingClient, which delegates to
 * NetworkModule.provideTrackingClient. The chain has the same shape as the theme client factory,
 * but takes the tracking service as its input.
 */
package com.brinedor.colorcalltheme.data.remote.di;

import com.brinedor.colorcalltheme.data.remote.service.EventTrackingService;
import com.brinedor.colorcalltheme.data.remote.service.EventTrackingTrackingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTrackingClientFactory implements Factory<EventTrackingTrackingClient> {
  private final Provider<EventTrackingService> trackingServiceProvider;

  public NetworkModule_ProvideTrackingClientFactory(
      Provider<EventTrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public EventTrackingTrackingClient get() {
    return provideTrackingClient(trackingServiceProvider.get());
  }

  /**
   * Keeps only the provider, so the tracking service is not created until get() runs.
   */
  public static NetworkModule_ProvideTrackingClientFactory create(
      Provider<EventTrackingService> trackingServiceProvider) {
    return new NetworkModule_ProvideTrackingClientFactory(trackingServiceProvider);
  }

  public static EventTrackingTrackingClient provideTrackingClient(
      EventTrackingService trackingService) {
    // Rejects a null client from the module with a NullPointerException, so injected clients are
    // never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTrackingClient(trackingService));
  }
}
