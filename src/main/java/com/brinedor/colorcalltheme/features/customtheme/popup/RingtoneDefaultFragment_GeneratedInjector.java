package com.brinedor.colorcalltheme.features.customtheme.popup;

/**
 * FragmentC implements this to fill RingtoneDefaultFragment's injected fields.
 */
public interface RingtoneDefaultFragment_GeneratedInjector {
  void injectRingtoneDefaultFragment(RingtoneDefaultFragment ringtoneDefaultFragment);
}
