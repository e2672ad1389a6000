/*
 * Builds ActiveCallViewModel instances for dependency injection. Each get() call pulls an
 * Application and an I/O CoroutineDispatcher from their providers and passes them to newInstance,
 * so every call constructs a new view model. create() only wraps the two providers and resolves
 * nothing yet. newInstance lets callers that already hold both values skip the providers.
 */
package com.brinedor.colorcalltheme.ui.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ActiveCallViewModel_Factory implements Factory<ActiveCallViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ActiveCallViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ActiveCallViewModel get() {
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get());
  }

  public static ActiveCallViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ActiveCallViewModel_Factory(applicationProvider, ioDispatcherProvider);
  }

  public static ActiveCallViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher) {
    return new ActiveCallViewModel(application, ioDispatcher);
  }
}
