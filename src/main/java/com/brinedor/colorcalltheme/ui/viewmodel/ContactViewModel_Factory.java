/*
 * Builds ContactViewModel instances for dependency injection. Each get() call pulls an Application
 * and an I/O CoroutineDispatcher from their providers and passes them to newInstance, so every
 * call constructs a new view model. create() only wraps the two providers. newInstance lets
 * callers that already hold both values skip the providers.
 */
package com.brinedor.colorcalltheme.ui.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ContactViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ContactViewModel get() {
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get());
  }

  public static ContactViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ContactViewModel_Factory(applicationProvider, ioDispatcherProvider);
  }

  public static ContactViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher) {
    return new ContactViewModel(application, ioDispatcher);
  }
}
