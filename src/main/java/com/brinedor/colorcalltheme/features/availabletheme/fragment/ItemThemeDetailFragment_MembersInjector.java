/*
 * Injects an HttpProxyCacheServer into the proxy field of an ItemThemeDetailFragment.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectProxy, which other code can also call with a proxy it already holds.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment;

import com.danikula.videocache.HttpProxyCacheServer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemThemeDetailFragment_MembersInjector implements MembersInjector<ItemThemeDetailFragment> {
  private final Provider<HttpProxyCacheServer> proxyProvider;

  public ItemThemeDetailFragment_MembersInjector(Provider<HttpProxyCacheServer> proxyProvider) {
    this.proxyProvider = proxyProvider;
  }

  public static MembersInjector<ItemThemeDetailFragment> create(
      Provider<HttpProxyCacheServer> proxyProvider) {
    return new ItemThemeDetailFragment_MembersInjector(proxyProvider);
  }

  @Override
  public void injectMembers(ItemThemeDetailFragment instance) {
    injectProxy(instance, proxyProvider.get());
  }

  public static void injectProxy(ItemThemeDetailFragment instance,
      HttpProxyCacheServer proxy) {
    // This is a direct field write, so proxy cannot be private in the fragment.
    instance.proxy = proxy;
  }
}
