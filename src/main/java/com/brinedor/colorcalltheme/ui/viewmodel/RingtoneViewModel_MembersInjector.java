/*
 * Injects a ContentResolver into an existing RingtoneViewModel's field rather than through its
 * constructor. injectMembers takes a resolver from the stored provider on every call and passes it
 * to the static injectContentResolver, which callers can also use directly with a resolver they
 * already hold.
 */
package com.brinedor.colorcalltheme.ui.viewmodel;

import android.content.ContentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RingtoneViewModel_MembersInjector implements MembersInjector<RingtoneViewModel> {
  private final Provider<ContentResolver> contentResolverProvider;

  public RingtoneViewModel_MembersInjector(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  public static MembersInjector<RingtoneViewModel> create(
      Provider<ContentResolver> contentResolverProvider) {
    return new RingtoneViewModel_MembersInjector(contentResolverProvider);
  }

  @Override
  public void injectMembers(RingtoneViewModel instance) {
    injectContentResolver(instance, contentResolverProvider.get());
  }

  public static void injectContentResolver(RingtoneViewModel instance,
      ContentResolver contentResolver) {
    // Assigns the field directly, so the field must be reachable from this package, and any
    // earlier value is overwritten.
    instance.contentResolver = contentResolver;
  }
}
