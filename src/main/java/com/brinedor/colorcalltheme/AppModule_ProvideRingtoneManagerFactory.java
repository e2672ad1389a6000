/*
 * Supplies a RingtoneManager, built by AppModule.INSTANCE.provideRingtoneManager from the
 * application Context fetched through a Provider.
 */
package com.brinedor.colorcalltheme;

import android.content.Context;
import android.media.RingtoneManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRingtoneManagerFactory implements Factory<RingtoneManager> {
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideRingtoneManagerFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RingtoneManager get() {
    return provideRingtoneManager(applicationContextProvider.get());
  }

  public static AppModule_ProvideRingtoneManagerFactory create(
      Provider<Context> applicationContextProvider) {
    // create and the public constructor are equivalent: both only store the provider and do no
    // work until get().
    return new AppModule_ProvideRingtoneManagerFactory(applicationContextProvider);
  }

  public static RingtoneManager provideRingtoneManager(Context applicationContext) {
    // Static route for callers that already hold a Context; a null return from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRingtoneManager(applicationContext));
  }
}
