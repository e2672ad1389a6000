/*
 * Lets the dependency graph fill a HomeFragment's injected members in place.
 */
package com.brinedor.colorcalltheme.features.homescreen.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
