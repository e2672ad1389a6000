/*
 * Runs the splash screen: a looping background fade and a loading progress bar play while the code
 * waits for consent and ad loading, then shows a splash ad and routes onward by a stored launch
 * count. initView sets up Hawk storage, requests a banner, and starts the animation and the
 * progress updates. addObservers collects three flows while the view is at least STARTED. Once
 * consent is ready, any non-Loading ad state, or a 30-second timeout, completes the progress and
 * shows the splash ad. Closing that ad, or failing to show it, calls nextScreen.
 */
package com.brinedor.colorcalltheme.features.splash

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.github.florent37.viewanimator.ViewAnimator
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.callback.ShowAdsCallback
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.FragmentSplashBinding
import com.brinedor.colorcalltheme.features.splash.viewmodel.ProgressSplashViewModel
import com.brinedor.colorcalltheme.features.splash.viewmodel.SplashAdsViewState
import com.brinedor.colorcalltheme.features.splash.viewmodel.SplashViewModel
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.navigateSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class SplashFragment : BaseFragment<FragmentSplashBinding>() {
    /**
     * Both view models are scoped to the host activity, so their state is shared with its other
     * fragments and survives recreation of this fragment.
     */
    val splashViewModel: SplashViewModel by activityViewModels()
    val progressViewModel: ProgressSplashViewModel by activityViewModels()

    private val handler = Handler(Looper.getMainLooper())

    override fun getDataBinding(): FragmentSplashBinding =
        FragmentSplashBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Hawk must be initialised before nextScreen reads from it, which holds because nextScreen
        // only runs from ad callbacks set up after initView.
        Hawk.init(requireContext())
            .build()

        // The banner is requested under the key "B_Splash" into frameAds once AdsUtils signals
        // that ads may load.
        AdsUtils.observeLoadAds(this) {
            loadBanner("B_Splash", binding.frameAds)
        }

        startAnimation()
        progressViewModel.startUpdateLoadingProgress()
    }

    private fun startAnimation() {
        // imgBackground2 fades from opaque to clear over 5 s and back over 5 s, and the sequence
        // repeats indefinitely.
        ViewAnimator.animate(binding.imgBackground2)
            .alpha(1f, 0f)
            .duration(5000)
            .thenAnimate(binding.imgBackground2)
            .alpha(0f, 1f)
            .duration(5000)
            .decelerate()
            .repeatCount(ValueAnimator.INFINITE)
            .repeatMode(ValueAnimator.REVERSE)
            .start()
    }

    override fun addObservers() {
        super.addObservers()
        lifecycleScope.launch {
            // When the view drops below STARTED, the three child collectors are cancelled; they
            // are relaunched on the next start, so each flow is collected again from scratch.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each value goes to both the bar and the label, so 40 shows as "40 %".
                    progressViewModel.currentProgressFlow.collect { currentProgress ->
                        binding.progressBar.progress = currentProgress
                        binding.txtPercentage.text = "${currentProgress} %"
                    }
                }

                launch {
                    // A false emission does nothing, and every true emission starts a fresh
                    // 30-second wait on the ad state.
                    splashViewModel.consentReadyFlow.collect { isConsentReady ->
                        if (isConsentReady) {
                            try {
                                // Collection stays open until combinedAdsFlow completes or 30000
                                // ms pass; on timeout the catch below shows the splash ad without
                                // finishing the progress.
                                withTimeout(30000) {
                                    splashViewModel.combinedAdsFlow.collect { adState ->
                                        when (adState) {
                                            is SplashAdsViewState.Loading -> {

                                            }

                                            else -> {
                                                // Progress is marked complete before the ad is
                                                // requested.
                                                progressViewModel.doneProgressTask()

                                                // Launching on lifecycleScope instead of the
                                                // repeatOnLifecycle block keeps the show call alive
                                                // if that block is cancelled.
                                                lifecycleScope.launch(Dispatchers.Main) {
                                                    AdsUtils.showSplashAds(
                                                        requireActivity(),
                                                        object : ShowAdsCallback() {
                                                            override fun onAdClosed() {
                                                                super.onAdClosed()
                                                                // Navigation only happens from these callbacks, so
                                                                // the user moves on once the ad closes or cannot be
                                                                // shown.
                                                                nextScreen()
                                                            }

                                                            override fun onShowFailed(message: String) {
                                                                super.onShowFailed(message)
                                                                Log.e(
                                                                    "DevTag",
                                                                    "onShowFailed: splash = $message"
                                                                )
                                                                nextScreen()
                                                            }
                                                        }
                                                    )

                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: TimeoutCancellationException) {
                                // Ads did not settle within the timeout; try to show the splash ad anyway
                                lifecycleScope.launch(Dispatchers.Main) {
                                    AdsUtils.showSplashAds(
                                        requireActivity(),
                                        object : ShowAdsCallback() {
                                            override fun onAdClosed() {
                                                super.onAdClosed()
                                                nextScreen()
                                            }

                                            override fun onShowFailed(message: String) {
                                                super.onShowFailed(message)
                                                Log.e(
                                                    "DevTag",
                                                    "onShowFailed: try catch splash = $message"
                                                )
                                                nextScreen()
                                            }
                                        }
                                    )

                                }
                            }
                        }
                    }
                }

                launch {
                    splashViewModel.isConsentCMP.collect { consent ->
                        if (!consent) {
                            // A true emission leaves the banner container as it is; only false
                            // hides it.
                            binding.frameAds.beGone()
                        }
                    }
                }
            }
        }
    }

    private var bannerAds: BannerAds<*>? = null

    fun nextScreen() {
        // The count defaults to 0 when the key was never stored.
        val mCountInApp = Hawk.get<Int>("count_in_app", 0)
        // Worked cases: 0 goes to language choice, 1 opens MainActivity, 2 and 4 go to
        // instructions, and 3 and 5 go to language choice.
        if (mCountInApp > 0 && mCountInApp % 2 == 0) {
            findNavController().navigateSafe(
                R.id.action_splashFragment_to_instructionFragment,
            )
        } else if (mCountInApp >= 3 && mCountInApp % 2 == 1) {
            findNavController().navigateSafe(
                R.id.action_splashFragment_to_chooseLanguageFragment,
            )
        } else if (mCountInApp == 0) {
            findNavController().navigateSafe(
                R.id.action_splashFragment_to_chooseLanguageFragment,
            )
        } else {
            // This branch covers a count of 1 and any negative count; it starts MainActivity from
            // the fragment's context and does not finish the current activity.
            val intent = Intent(requireContext(), MainActivity::class.java)
            requireContext().startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending callback and message on this handler when the
        // fragment pauses.
        handler.removeCallbacksAndMessages(null)
    }
}
