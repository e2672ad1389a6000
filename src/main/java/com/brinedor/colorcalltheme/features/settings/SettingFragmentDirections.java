/*
 * Builds the one navigation request from the settings screen, which carries no arguments, by
 * wrapping one action id in an ActionOnlyNavDirections.
 */
package com.brinedor.colorcalltheme.features.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinedor.colorcalltheme.R;

public class SettingFragmentDirections {
  private SettingFragmentDirections() {
  }

  public static NavDirections actionSettingFragmentToLanguageInAppFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_languageInAppFragment);
  }
}
