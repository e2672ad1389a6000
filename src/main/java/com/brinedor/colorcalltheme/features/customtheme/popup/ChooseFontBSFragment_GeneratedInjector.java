package com.brinedor.colorcalltheme.features.customtheme.popup;

/**
 * FragmentC implements this to fill ChooseFontBSFragment's injected fields.
 */
public interface ChooseFontBSFragment_GeneratedInjector {
  void injectChooseFontBSFragment(ChooseFontBSFragment chooseFontBSFragment);
}
