/*
 * Builds navigation requests for the home screen that carry no arguments. Each static method wraps
 * one navigation action id in an ActionOnlyNavDirections, which a NavController can take to follow
 * that action.
 */
package com.brinedor.colorcalltheme.features.homescreen.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinedor.colorcalltheme.R;

public class HomeFragmentDirections {
  /**
   * Private, so the class only serves as a holder of static factory methods.
   */
  private HomeFragmentDirections() {
  }

  /**
   * Each call returns a new object, and the action id alone decides where navigation goes, as set
   * by the navigation graph.
   */
  public static NavDirections actionHomeFragmentToCategoryWithThemesFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_categoryWithThemesFragment);
  }

  public static NavDirections actionHomeFragmentToThemeApplyFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_themeApplyFragment);
  }

  /**
   * Like the others, this carries an empty argument bundle, so the target receives no extra data.
   */
  public static NavDirections actionHomeFragmentSelf() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_self);
  }

  public static NavDirections actionHomeFragmentToSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment);
  }

  public static NavDirections actionHomeFragmentToThemeFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_themeFragment);
  }

  public static NavDirections actionHomeFragmentToEditThemeWithSuggestionFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_editThemeWithSuggestionFragment);
  }
}
