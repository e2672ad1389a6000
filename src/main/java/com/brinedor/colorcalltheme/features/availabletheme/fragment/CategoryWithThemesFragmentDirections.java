/*
 * Supplies the navigation action with id action_categoryWithThemesFragment_to_themeApplyFragment
 * as argument-free NavDirections; the private constructor leaves the static factory as the only
 * entry point.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinedor.colorcalltheme.R;

public class CategoryWithThemesFragmentDirections {
  private CategoryWithThemesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCategoryWithThemesFragmentToThemeApplyFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_categoryWithThemesFragment_to_themeApplyFragment);
  }
}
