/*
 * Declares one method that receives an ItemThemeDetailFragment for member injection.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment;

public interface ItemThemeDetailFragment_GeneratedInjector {
  void injectItemThemeDetailFragment(ItemThemeDetailFragment itemThemeDetailFragment);
}
