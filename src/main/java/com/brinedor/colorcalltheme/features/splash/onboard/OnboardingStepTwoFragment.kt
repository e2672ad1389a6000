/*
 * Shows the second onboarding page and animates its images each time the page becomes both resumed
 * and visible to the user. The visibility hint and onResume both lead to startAnimation, which
 * plays a one-shot entrance animation. When that ends, it hands off to an endless fade pulse. Both
 * animators are kept in fields so onPause can cancel them, and every start cancels the previous
 * pair first, so animations never stack.
 */
package com.brinedor.colorcalltheme.features.splash.onboard

import androidx.fragment.app.activityViewModels

import com.github.florent37.viewanimator.ViewAnimator
import com.brinedor.colorcalltheme.databinding.FragmentOnboardingStepTwoBinding
import com.brinedor.colorcalltheme.features.splash.viewmodel.SplashViewModel
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.brinedor.colorcalltheme.utils.beVisible

class OnboardingStepTwoFragment : BaseFragment<FragmentOnboardingStepTwoBinding>() {

    private val splashViewModel by activityViewModels<SplashViewModel>()

    /**
     * Holds the one-shot slide-and-fade run, kept so onPause or a restart can cancel it.
     */
    private var entranceAnimator: ViewAnimator? = null
    /**
     * Holds the endless pulse that is started from the entrance animation's onStop; it is null
     * until then and again after cancelAnimations.
     */
    private var pulseAnimator: ViewAnimator? = null

    override fun getDataBinding(): FragmentOnboardingStepTwoBinding {
        return FragmentOnboardingStepTwoBinding.inflate(layoutInflater)
    }

    /**
     * When a page becomes visible while already resumed, no lifecycle onResume follows, so it is
     * replayed here to start the animation.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // Pages that are resumed but not visible to the user skip the animation; it starts later
        // through setUserVisibleHint.
        if (!userVisibleHint) {
            return
        }
        startAnimation()
    }

    override fun onPause() {
        cancelAnimations()
        super.onPause()
    }

    /**
     * Each animator is cancelled before its field is cleared, so nothing keeps running that the
     * fragment can no longer reach.
     */
    private fun cancelAnimations() {
        entranceAnimator?.cancel()
        pulseAnimator?.cancel()
        entranceAnimator = null
        pulseAnimator = null
    }


    private fun startAnimation() {
        // Clears any running pair first, so a repeated onResume restarts the sequence rather than
        // layering a second one on top.
        cancelAnimations()
        // The main image slides up from 20 px over 2500 ms. The seven smaller images fade from 0.6
        // to 1 and slide up from 35 px over the same 2500 ms, with an accelerating curve.
        entranceAnimator = ViewAnimator
            .animate(binding.imgMainImage)
            .translationY(20f, 0f)
            .duration(2500)
            .andAnimate(
                binding.imgFeature1,
                binding.imgCircleOne,
                binding.imgTriangleOne,
                binding.imgTriangleTwo,
                binding.imgFeature2,
                binding.imgCircleTwo,
                binding.imgFeature3
            )
            .alpha(0.6f, 1f)
            .translationY(35f, 0f)
            .duration(2500)
            .accelerate()
            .onStart {
                binding.imgMainImage.beVisible()
                binding.imgFeature1.beVisible()
                binding.imgCircleOne.beVisible()
                binding.imgTriangleOne.beVisible()
                binding.imgTriangleTwo.beVisible()
                binding.imgFeature2.beVisible()
                binding.imgCircleTwo.beVisible()
                binding.imgFeature3.beVisible()
            }
            .onStop {
                // Once the page is paused, no pulse is started, so nothing keeps animating on a
                // page that is not showing.
                if (!isResumed) return@onStop
                // The pulse takes alpha from 1 to 0.6 in 2500 ms and then reverses, without end,
                // so the images breathe between full and 60 percent opacity.
                pulseAnimator = ViewAnimator
                    .animate(
                        binding.imgFeature1,
                        binding.imgCircleOne,
                        binding.imgTriangleOne,
                        binding.imgTriangleTwo,
                        binding.imgFeature2,
                        binding.imgCircleTwo,
                        binding.imgFeature3
                    )
                    .alpha(1f, 0.6f)
                    .duration(2500)
                    .repeatMode(ViewAnimator.REVERSE)
                    .repeatCount(ViewAnimator.INFINITE)
                    .start()
            }
            .start()
    }
}
