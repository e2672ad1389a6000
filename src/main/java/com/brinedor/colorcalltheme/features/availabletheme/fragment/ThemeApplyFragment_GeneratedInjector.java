/*
 * Declares one method that receives a ThemeApplyFragment for member injection.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment;

public interface ThemeApplyFragment_GeneratedInjector {
  void injectThemeApplyFragment(ThemeApplyFragment themeApplyFragment);
}
