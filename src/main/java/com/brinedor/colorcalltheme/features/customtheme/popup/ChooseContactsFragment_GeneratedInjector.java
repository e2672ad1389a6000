package com.brinedor.colorcalltheme.features.customtheme.popup;

/**
 * FragmentC implements this to fill ChooseContactsFragment's injected fields.
 */
public interface ChooseContactsFragment_GeneratedInjector {
  void injectChooseContactsFragment(ChooseContactsFragment chooseContactsFragment);
}
