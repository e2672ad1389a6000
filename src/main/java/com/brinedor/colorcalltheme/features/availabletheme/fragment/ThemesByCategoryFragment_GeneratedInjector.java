/*
 * Declares one method that receives a ThemesByCategoryFragment for member injection.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment;

public interface ThemesByCategoryFragment_GeneratedInjector {
  void injectThemesByCategoryFragment(ThemesByCategoryFragment themesByCategoryFragment);
}
