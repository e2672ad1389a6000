/*
 * Builds the ThemeClient on top of ThemeService. get() resolves the service from its provider and
 * passes it to the static provideColorCallThemeClient, which delegates to
 * NetworkModule.provideColorCallThemeClient. The service binding must therefore be resolvable
 * before a client can be made.
 */
package com.brinedor.colorcalltheme.data.remote.di;

import com.brinedor.colorcalltheme.data.remote.service.ThemeClient;
import com.brinedor.colorcalltheme.data.remote.service.ThemeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideColorCallThemeClientFactory implements Factory<ThemeClient> {
  private final Provider<ThemeService> themeServiceProvider;

  public NetworkModule_ProvideColorCallThemeClientFactory(
      Provider<ThemeService> themeServiceProvider) {
    this.themeServiceProvider = themeServiceProvider;
  }

  @Override
  public ThemeClient get() {
    return provideColorCallThemeClient(themeServiceProvider.get());
  }

  public static NetworkModule_ProvideColorCallThemeClientFactory create(
      Provider<ThemeService> themeServiceProvider) {
    return new NetworkModule_ProvideColorCallThemeClientFactory(themeServiceProvider);
  }

  public static ThemeClient provideColorCallThemeClient(ThemeService themeService) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // the client handed out is never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideColorCallThemeClient(themeService));
  }
}
