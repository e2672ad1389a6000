/*
 * Offers one static helper that returns an argument-free ActionOnlyNavDirections for a single
 * action id. No instances can be made, so callers use the method directly.
 */
package com.brinedor.colorcalltheme.features.splash.onboard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinedor.colorcalltheme.R;

public class OnBoardingFragmentDirections {
  private OnBoardingFragmentDirections() {
  }

  public static NavDirections actionInstructionFragmentToDoneInstructionFragment() {
    return new ActionOnlyNavDirections(R.id.action_instructionFragment_to_doneInstructionFragment);
  }
}
