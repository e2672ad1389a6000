/*
 * Declares one method that receives a CategoryWithThemesFragment so its members can be injected.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment;

public interface CategoryWithThemesFragment_GeneratedInjector {
  void injectCategoryWithThemesFragment(
      CategoryWithThemesFragment categoryWithThemesFragment);
}
