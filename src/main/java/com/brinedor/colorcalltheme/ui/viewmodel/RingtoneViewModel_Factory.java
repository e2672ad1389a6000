/*
 * Creates RingtoneViewModel instances in two steps. newInstance constructs the view model from a
 * RingtoneManager, and get() then injects a ContentResolver into it through
 * RingtoneViewModel_MembersInjector. Both providers are queried on every get() call. create() only
 * stores them.
 */
package com.brinedor.colorcalltheme.ui.viewmodel;

import android.content.ContentResolver;
import android.media.RingtoneManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingtoneViewModel_Factory implements Factory<RingtoneViewModel> {
  private final Provider<RingtoneManager> ringtoneManagerProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public RingtoneViewModel_Factory(Provider<RingtoneManager> ringtoneManagerProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.ringtoneManagerProvider = ringtoneManagerProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public RingtoneViewModel get() {
    RingtoneViewModel instance = newInstance(ringtoneManagerProvider.get());
    // The ContentResolver is set only after the constructor returns, so the RingtoneViewModel
    // constructor cannot rely on the injected value.
    RingtoneViewModel_MembersInjector.injectContentResolver(instance, contentResolverProvider.get());
    return instance;
  }

  public static RingtoneViewModel_Factory create(
      Provider<RingtoneManager> ringtoneManagerProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new RingtoneViewModel_Factory(ringtoneManagerProvider, contentResolverProvider);
  }

  public static RingtoneViewModel newInstance(RingtoneManager ringtoneManager) {
    return new RingtoneViewModel(ringtoneManager);
  }
}
