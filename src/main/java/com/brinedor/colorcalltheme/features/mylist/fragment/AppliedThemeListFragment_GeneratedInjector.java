/*
 * Lets the dependency graph fill an AppliedThemeListFragment's injected members in place.
 */
package com.brinedor.colorcalltheme.features.mylist.fragment;

public interface AppliedThemeListFragment_GeneratedInjector {
  void injectAppliedThemeListFragment(AppliedThemeListFragment appliedThemeListFragment);
}
