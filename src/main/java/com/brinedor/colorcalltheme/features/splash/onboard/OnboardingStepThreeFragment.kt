/*
 * Plays the page's animation only while it is both resumed and marked visible to the user.
 * setUserVisibleHint and onResume lead to startAnimation, and onPause leads to stopAnimation.
 * startAnimation runs a one-shot intro that slides and fades the shapes into place. When that
 * intro stops, it starts an endlessly reversing loop that dims the shapes and flashes imgFlash.
 */
package com.brinedor.colorcalltheme.features.splash.onboard

import android.animation.ValueAnimator
import androidx.fragment.app.activityViewModels
import com.github.florent37.viewanimator.ViewAnimator
import com.brinedor.colorcalltheme.databinding.FragmentOnboardingStepThreeBinding
import com.brinedor.colorcalltheme.features.splash.viewmodel.SplashViewModel
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.brinedor.colorcalltheme.utils.beInvisible
import com.brinedor.colorcalltheme.utils.beVisible

class OnboardingStepThreeFragment : BaseFragment<FragmentOnboardingStepThreeBinding>(){
    private val splashViewModel: SplashViewModel by activityViewModels()
    private var introAnimator: ViewAnimator? = null
    private var loopAnimator: ViewAnimator? = null

    override fun getDataBinding(): FragmentOnboardingStepThreeBinding {
        return FragmentOnboardingStepThreeBinding.inflate(
            layoutInflater
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A page made visible after it has already resumed gets no new onResume, so onResume is
        // called by hand to start the animation.
        if (isVisibleToUser && this.isResumed) {
            onResume();
        }
    }

    override fun onResume() {
        super.onResume()
        // Pages kept resumed but not yet shown stay still until they are made visible.
        if (!userVisibleHint) return
        startAnimation()

    }

    override fun onPause() {
        stopAnimation()
        super.onPause()
    }

    private fun stopAnimation() {
        // The intro is cancelled first. If its stop callback starts a loop, that loop is already
        // held in loopAnimator and gets cancelled below.
        introAnimator?.cancel()
        introAnimator = null
        loopAnimator?.cancel()
        loopAnimator = null
    }

    private fun startAnimation() {
        // Clears any running animators so that repeated resumes don't stack them.
        stopAnimation()
        introAnimator = ViewAnimator
            .animate(binding.imgMainImage).translationY(20f, 0f)
            .duration(2500)
            .andAnimate(binding.imgFeature1,binding.imgCircleOne,binding.imgTriangleOne,binding.imgTriangleTwo,binding.imgFeature2,binding.imgCircleTwo)
            .alpha(0.6f, 1f).translationY(35f,0f).duration(2500).accelerate()
            .onStart{
                // The flash overlay stays hidden during the intro and is shown only once the loop
                // starts.
                binding.imgFlash.beInvisible()
                binding.imgMainImage.beVisible()
                binding.imgFeature1.beVisible()
                binding.imgCircleOne.beVisible()
                binding.imgTriangleOne.beVisible()
                binding.imgTriangleTwo.beVisible()
                binding.imgFeature2.beVisible()
                binding.imgCircleTwo.beVisible()
            }
            .onStop {
                loopAnimator = ViewAnimator
                    .animate(binding.imgFeature1,binding.imgCircleOne,binding.imgTriangleOne,binding.imgTriangleTwo,binding.imgFeature2,binding.imgCircleTwo)
                    .alpha(1f, 0.6f).duration(2500)
                    .andAnimate(binding.imgFlash)
                    .flash()
                    .onStart {
                        binding.imgFlash.beVisible()
                    }
                    .repeatMode(ValueAnimator.REVERSE)
                    .repeatCount(ValueAnimator.INFINITE)
                    .start()
            }
            .start()
    }
}
