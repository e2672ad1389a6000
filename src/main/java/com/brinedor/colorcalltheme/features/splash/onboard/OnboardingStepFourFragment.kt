/*
 * Plays a looping slide animation on the extra image only while the page is resumed and visible.
 * It stops the animation on pause. The description text comes from LanguageGenerator when the view
 * is set up.
 */
package com.brinedor.colorcalltheme.features.splash.onboard

import android.animation.ValueAnimator
import androidx.fragment.app.activityViewModels
import com.github.florent37.viewanimator.ViewAnimator
import com.brinedor.colorcalltheme.databinding.FragmentOnboardingStepFourBinding
import com.brinedor.colorcalltheme.features.splash.language.LanguageGenerator
import com.brinedor.colorcalltheme.features.splash.viewmodel.SplashViewModel
import com.brinedor.colorcalltheme.ui.base.BaseFragment

class OnboardingStepFourFragment : BaseFragment<FragmentOnboardingStepFourBinding>() {
    private val splashViewModel by activityViewModels<SplashViewModel>()
    private var animator: ViewAnimator? = null

    override fun getDataBinding(): FragmentOnboardingStepFourBinding {
        return FragmentOnboardingStepFourBinding.inflate(layoutInflater)
    }

    /**
     * When the page becomes visible while already resumed, onResume is run again so the animation
     * starts; otherwise the guard there would have skipped it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // userVisibleHint defaults to true, so if it is never set, every resume starts the
        // animation.
        if (!userVisibleHint) {
            return
        }
        startAnimation()
    }

    override fun onPause() {
        animator?.cancel()
        animator = null
        super.onPause()
    }

    override fun initView() {
        super.initView()
        binding.txtAppDescription.text = LanguageGenerator.onboardFour
    }

    private fun startAnimation() {
        // Cancels first so repeated resumes never leave two animators running on the same view.
        animator?.cancel()
        // The image slides from a 25-pixel offset to rest over 2500 ms, then moves between 0 and
        // 10 pixels on Y, repeating forever in reverse.
        animator = ViewAnimator
            .animate(binding.imgExtraImage)
            .translationY(25F, 0F)
            .translationX(25F, 0F)
            .duration(2500)
            .thenAnimate(binding.imgExtraImage)
            .translationY(0F, 10F)
            .repeatCount(ValueAnimator.INFINITE)
            .repeatMode(ValueAnimator.REVERSE)
            .start()
    }
}
