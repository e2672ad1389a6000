/*
 * Builds navigation requests for the my-list screen that carry no arguments. Each static method
 * wraps a single action id in an ActionOnlyNavDirections for a NavController to follow.
 */
package com.brinedor.colorcalltheme.features.mylist.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinedor.colorcalltheme.R;

public class MyListFragmentDirections {
  private MyListFragmentDirections() {
  }

  /**
   * Returns a new object on each call. None of these carries arguments, so the destination gets an
   * empty argument bundle.
   */
  public static NavDirections actionMyListFragmentToEditThemeFragment() {
    return new ActionOnlyNavDirections(R.id.action_myListFragment_to_editThemeFragment);
  }

  public static NavDirections actionMyListFragmentToThemeApplyFragment() {
    return new ActionOnlyNavDirections(R.id.action_myListFragment_to_themeApplyFragment);
  }

  public static NavDirections actionMyListFragmentToTempEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_myListFragment_to_tempEditFragment);
  }

  public static NavDirections actionMyListFragmentToConfirmDeleteThemeDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_myListFragment_to_confirmDeleteThemeDialogFragment);
  }

  public static NavDirections actionMyListFragmentToCategoryWithThemesFragment() {
    return new ActionOnlyNavDirections(R.id.action_myListFragment_to_categoryWithThemesFragment);
  }

  /**
   * Uses its own action id, separate from the one in actionMyListFragmentToThemeApplyFragment.
   * Swapping the two calls changes which graph action runs.
   */
  public static NavDirections actionMyListFragmentToThemeApplyFragment2() {
    return new ActionOnlyNavDirections(R.id.action_myListFragment_to_themeApplyFragment2);
  }
}
