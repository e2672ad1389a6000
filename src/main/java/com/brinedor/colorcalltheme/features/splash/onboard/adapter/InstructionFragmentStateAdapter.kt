/*
 * Feeds the onboarding ViewPager2 with one fragment per page, and the page count comes from remote
 * config. Pages 0 and 1 get their own fragments, and every later position reuses the third step's
 * fragment. Each fragment gets its page index in its arguments under the key "position".
 */
package com.brinedor.colorcalltheme.features.splash.onboard.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brinedor.colorcalltheme.features.splash.onboard.OnboardingStepOneFragment
import com.brinedor.colorcalltheme.features.splash.onboard.OnboardingStepThreeFragment
import com.brinedor.colorcalltheme.features.splash.onboard.OnboardingStepTwoFragment
import com.brinedor.colorcalltheme.utils.RemoteConfigManager

class InstructionFragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // The page count is set remotely rather than by the number of fragment types, so a value
        // of 5 gives pages 2, 3 and 4 all as step three.
        return RemoteConfigManager.getOnboardSize().toInt()
    }
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                OnboardingStepOneFragment().apply {
                    arguments = bundleOf("position" to position)
                }
            }
            1 -> {
                OnboardingStepTwoFragment().apply {
                    arguments = bundleOf("position" to position)
                }
            }
            else -> {
                OnboardingStepThreeFragment().apply {
                    arguments = bundleOf("position" to position)
                }
            }
        }
    }

}
