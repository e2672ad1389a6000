/*
 * Returns one navigation action as a new ActionOnlyNavDirections that carries no arguments. The
 * constructor is private, so only the static helper is used.
 */
package com.brinedor.colorcalltheme.ui.dialog;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinedor.colorcalltheme.R;

public class DoneSetThemeFragmentDirections {
  private DoneSetThemeFragmentDirections() {
  }

  public static NavDirections actionDoneSetThemeFragmentToExploreFragment() {
    return new ActionOnlyNavDirections(R.id.action_doneSetThemeFragment_to_exploreFragment);
  }
}
