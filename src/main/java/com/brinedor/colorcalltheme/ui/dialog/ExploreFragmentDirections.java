/*
 * Provides two static helpers. Each returns a new ActionOnlyNavDirections that wraps one action id
 * and carries no arguments. The class cannot be instantiated, so it is used only through these
 * helpers, and each call yields a fresh object.
 */
package com.brinedor.colorcalltheme.ui.dialog;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinedor.colorcalltheme.R;

public class ExploreFragmentDirections {
  private ExploreFragmentDirections() {
  }

  public static NavDirections actionExploreFragmentToThemeApplyFragment() {
    return new ActionOnlyNavDirections(R.id.action_exploreFragment_to_themeApplyFragment);
  }

  public static NavDirections actionExploreFragmentToEditThemeWithSuggestionFragment() {
    return new ActionOnlyNavDirections(R.id.action_exploreFragment_to_editThemeWithSuggestionFragment);
  }
}
