package com.brinedor.colorcalltheme.features.customtheme.classic.fragment;

/**
 * FragmentC implements this to fill TempEditFragment's injected fields.
 */
public interface TempEditFragment_GeneratedInjector {
  void injectTempEditFragment(TempEditFragment tempEditFragment);
}
