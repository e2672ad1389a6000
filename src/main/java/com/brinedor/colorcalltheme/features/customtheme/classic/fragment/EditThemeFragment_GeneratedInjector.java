package com.brinedor.colorcalltheme.features.customtheme.classic.fragment;

/**
 * FragmentC implements this to fill EditThemeFragment's injected fields.
 */
public interface EditThemeFragment_GeneratedInjector {
  void injectEditThemeFragment(EditThemeFragment editThemeFragment);
}
