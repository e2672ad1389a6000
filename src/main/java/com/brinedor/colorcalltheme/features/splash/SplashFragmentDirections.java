/*
 * Builds the two navigation requests leaving the splash screen, which carry no arguments. Each
 * wraps one action id in an ActionOnlyNavDirections for a NavController.
 */
package com.brinedor.colorcalltheme.features.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinedor.colorcalltheme.R;

public class SplashFragmentDirections {
  /**
   * Private constructor, so only the static methods are meant to be used.
   */
  private SplashFragmentDirections() {
  }

  public static NavDirections actionSplashFragmentToChooseLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_chooseLanguageFragment);
  }

  public static NavDirections actionSplashFragmentToInstructionFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_instructionFragment);
  }
}
