/*
 * Lets the dependency graph fill a ThemeByCategoryFragment's injected members in place.
 */
package com.brinedor.colorcalltheme.features.homescreen.groupie;

public interface ThemeByCategoryFragment_GeneratedInjector {
  void injectThemeByCategoryFragment(ThemeByCategoryFragment themeByCategoryFragment);
}
