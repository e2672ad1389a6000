/*
 * Supplies navigation directions for the two actions that leave the custom themes screen; neither
 * takes arguments, so each method just wraps one action resource id in an ActionOnlyNavDirections.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinedor.colorcalltheme.R;

public class CustomThemesFragmentDirections {
  private CustomThemesFragmentDirections() {
  }

  public static NavDirections actionThemeFragmentToEditThemeFragment() {
    return new ActionOnlyNavDirections(R.id.action_themeFragment_to_editThemeFragment);
  }

  public static NavDirections actionThemeFragmentToEditThemeWithSuggestionFragment() {
    return new ActionOnlyNavDirections(R.id.action_themeFragment_to_editThemeWithSuggestionFragment);
  }
}
