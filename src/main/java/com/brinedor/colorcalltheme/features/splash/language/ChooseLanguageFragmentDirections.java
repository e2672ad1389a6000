/*
 * Wraps a single navigation action id in an ActionOnlyNavDirections, which carries no arguments.
 * The private constructor means the static helper is the only way to use the class.
 */
package com.brinedor.colorcalltheme.features.splash.language;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinedor.colorcalltheme.R;

public class ChooseLanguageFragmentDirections {
  private ChooseLanguageFragmentDirections() {
  }

  public static NavDirections actionChooseLanguageFragmentToInstructionFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseLanguageFragment_to_instructionFragment);
  }
}
