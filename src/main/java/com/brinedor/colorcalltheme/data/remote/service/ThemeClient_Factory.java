/*
 * Supplies ThemeClient objects. get asks the stored provider for a ThemeService and passes it to
 * newInstance, which constructs the client.
 */
package com.brinedor.colorcalltheme.data.remote.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeClient_Factory implements Factory<ThemeClient> {
  private final Provider<ThemeService> themeServiceProvider;

  public ThemeClient_Factory(Provider<ThemeService> themeServiceProvider) {
    this.themeServiceProvider = themeServiceProvider;
  }

  @Override
  public ThemeClient get() {
    // Nothing is cached here, so every call returns a newly constructed ThemeClient.
    return newInstance(themeServiceProvider.get());
  }

  public static ThemeClient_Factory create(Provider<ThemeService> themeServiceProvider) {
    return new ThemeClient_Factory(themeServiceProvider);
  }

  public static ThemeClient newInstance(ThemeService themeService) {
    return new ThemeClient(themeService);
  }
}
