/*
 * Creates CallIconViewModel instances for injection. Each get() asks callIconRepositoryProvider,
 * which supplies a ThemeRepository, for a value and passes it to newInstance, which builds a new
 * view model. create() only stores the provider. newInstance serves callers that already hold a
 * repository.
 */
package com.brinedor.colorcalltheme.ui.viewmodel;

import com.brinedor.colorcalltheme.data.repository.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallIconViewModel_Factory implements Factory<CallIconViewModel> {
  private final Provider<ThemeRepository> callIconRepositoryProvider;

  public CallIconViewModel_Factory(Provider<ThemeRepository> callIconRepositoryProvider) {
    this.callIconRepositoryProvider = callIconRepositoryProvider;
  }

  @Override
  public CallIconViewModel get() {
    return newInstance(callIconRepositoryProvider.get());
  }

  public static CallIconViewModel_Factory create(
      Provider<ThemeRepository> callIconRepositoryProvider) {
    return new CallIconViewModel_Factory(callIconRepositoryProvider);
  }

  public static CallIconViewModel newInstance(ThemeRepository callIconRepository) {
    return new CallIconViewModel(callIconRepository);
  }
}
