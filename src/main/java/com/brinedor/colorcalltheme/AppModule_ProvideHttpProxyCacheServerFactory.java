/*
 * Supplies an HttpProxyCacheServer. get() fetches the application Context from its provider and
 * hands it to AppModule.INSTANCE.provideHttpProxyCacheServer, and the result must be non-null.
 */
package com.brinedor.colorcalltheme;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideHttpProxyCacheServerFactory implements Factory<HttpProxyCacheServer> {
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideHttpProxyCacheServerFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public HttpProxyCacheServer get() {
    // Nothing is cached here: each get() calls the module method again, so sharing one server
    // instance depends on scoping applied outside this class.
    return provideHttpProxyCacheServer(applicationContextProvider.get());
  }

  public static AppModule_ProvideHttpProxyCacheServerFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideHttpProxyCacheServerFactory(applicationContextProvider);
  }

  public static HttpProxyCacheServer provideHttpProxyCacheServer(Context applicationContext) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHttpProxyCacheServer(applicationContext));
  }
}
