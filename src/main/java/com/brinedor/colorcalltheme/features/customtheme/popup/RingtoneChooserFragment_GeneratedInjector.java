package com.brinedor.colorcalltheme.features.customtheme.popup;

/**
 * FragmentC implements this to fill RingtoneChooserFragment's injected fields.
 */
public interface RingtoneChooserFragment_GeneratedInjector {
  void injectRingtoneChooserFragment(RingtoneChooserFragment ringtoneChooserFragment);
}
