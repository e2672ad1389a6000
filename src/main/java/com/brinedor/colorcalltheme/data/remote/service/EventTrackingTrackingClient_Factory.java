/*
 * Supplies EventTrackingTrackingClient objects for dependency injection. get takes an
 * EventTrackingService from the stored provider and passes it to newInstance, which runs the
 * client constructor.
 */
package com.brinedor.colorcalltheme.data.remote.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTrackingTrackingClient_Factory implements Factory<EventTrackingTrackingClient> {
  private final Provider<EventTrackingService> eventTrackingServiceProvider;

  public EventTrackingTrackingClient_Factory(
      Provider<EventTrackingService> eventTrackingServiceProvider) {
    this.eventTrackingServiceProvider = eventTrackingServiceProvider;
  }

  @Override
  public EventTrackingTrackingClient get() {
    // Each call builds a new client. Whether the service is shared between calls depends on the
    // provider passed to the constructor.
    return newInstance(eventTrackingServiceProvider.get());
  }

  public static EventTrackingTrackingClient_Factory create(
      Provider<EventTrackingService> eventTrackingServiceProvider) {
    return new EventTrackingTrackingClient_Factory(eventTrackingServiceProvider);
  }

  public static EventTrackingTrackingClient newInstance(EventTrackingService eventTrackingService) {
    return new EventTrackingTrackingClient(eventTrackingService);
  }
}
