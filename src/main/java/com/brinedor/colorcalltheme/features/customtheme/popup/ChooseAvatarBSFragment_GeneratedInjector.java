package com.brinedor.colorcalltheme.features.customtheme.popup;

/**
 * FragmentC implements this to fill ChooseAvatarBSFragment's injected fields.
 */
public interface ChooseAvatarBSFragment_GeneratedInjector {
  void injectChooseAvatarBSFragment(ChooseAvatarBSFragment chooseAvatarBSFragment);
}
