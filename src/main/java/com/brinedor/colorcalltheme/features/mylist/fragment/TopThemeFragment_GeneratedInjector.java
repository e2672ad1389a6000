/*
 * Lets the dependency graph fill a TopThemeFragment's injected members in place.
 */
package com.brinedor.colorcalltheme.features.mylist.fragment;

public interface TopThemeFragment_GeneratedInjector {
  void injectTopThemeFragment(TopThemeFragment topThemeFragment);
}
