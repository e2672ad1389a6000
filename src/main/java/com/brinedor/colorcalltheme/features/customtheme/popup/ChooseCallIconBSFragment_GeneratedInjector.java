package com.brinedor.colorcalltheme.features.customtheme.popup;

/**
 * FragmentC implements this to fill ChooseCallIconBSFragment's injected fields.
 */
public interface ChooseCallIconBSFragment_GeneratedInjector {
  void injectChooseCallIconBSFragment(ChooseCallIconBSFragment chooseCallIconBSFragment);
}
