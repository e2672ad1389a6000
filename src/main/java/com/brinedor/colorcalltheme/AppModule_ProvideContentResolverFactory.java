/*
 * Supplies a ContentResolver to the dependency graph by passing the application Context from its
 * provider to AppModule.INSTANCE.provideContentResolver and rejecting a null result.
 */
package com.brinedor.colorcalltheme;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  // Queried on every get(), so each call resolves the Context afresh rather than holding on to
  // one.
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideContentResolverFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(applicationContextProvider.get());
  }

  public static AppModule_ProvideContentResolverFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideContentResolverFactory(applicationContextProvider);
  }

  public static ContentResolver provideContentResolver(Context applicationContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null resolver never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideContentResolver(applicationContext));
  }
}
