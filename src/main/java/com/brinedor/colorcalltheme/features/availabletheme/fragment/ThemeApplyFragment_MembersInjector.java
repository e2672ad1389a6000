/*
 * Injects an HttpProxyCacheServer into the proxy field of a ThemeApplyFragment. create and the
 * constructor only store the provider; injectMembers takes a value from it on every call and hands
 * it to injectProxy, which writes the field directly.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment;

import com.danikula.videocache.HttpProxyCacheServer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeApplyFragment_MembersInjector implements MembersInjector<ThemeApplyFragment> {
  private final Provider<HttpProxyCacheServer> proxyProvider;

  public ThemeApplyFragment_MembersInjector(Provider<HttpProxyCacheServer> proxyProvider) {
    this.proxyProvider = proxyProvider;
  }

  public static MembersInjector<ThemeApplyFragment> create(
      Provider<HttpProxyCacheServer> proxyProvider) {
    return new ThemeApplyFragment_MembersInjector(proxyProvider);
  }

  @Override
  public void injectMembers(ThemeApplyFragment instance) {
    injectProxy(instance, proxyProvider.get());
  }

  public static void injectProxy(ThemeApplyFragment instance, HttpProxyCacheServer proxy) {
    // Requires the fragment's proxy field to be accessible from this package.
    instance.proxy = proxy;
  }
}
