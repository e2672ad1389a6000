/*
 * Lets the dependency graph fill a SettingFragment's injected members in place.
 */
package com.brinedor.colorcalltheme.features.settings;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
