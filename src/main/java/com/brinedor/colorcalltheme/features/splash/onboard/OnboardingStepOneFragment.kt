/*
 * Runs an onboarding page of three image columns, each a RecyclerView with its own
 * SmoothLinearLayoutManager and a MarqueeImageAdapter set through data binding. initView wires
 * each column, then starts one self-reposting runnable per column on a single main-looper handler.
 * Every 10 ms each runnable asks its list to smooth-scroll one position further. onDestroyView
 * clears every pending callback on that handler, and that is what ends all three loops before the
 * binding goes away.
 */
package com.brinedor.colorcalltheme.features.splash.onboard

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.activityViewModels
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.FragmentOnboardingStepOneBinding
import com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter
import com.brinedor.colorcalltheme.features.splash.onboard.adapter.SmoothLinearLayoutManager
import com.brinedor.colorcalltheme.features.splash.viewmodel.SplashViewModel
import com.brinedor.colorcalltheme.ui.base.BaseFragment

class OnboardingStepOneFragment : BaseFragment<FragmentOnboardingStepOneBinding>() {

    private val splashViewModel : SplashViewModel by activityViewModels()

    /**
     * All three scroll loops share this handler, so one removeCallbacksAndMessages(null) call
     * stops them together. It uses the main looper because the runnables touch views.
     */
    private val autoScrollHandler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        // This runs before super so that no queued runnable reaches binding after the view is torn
        // down. Without it, the loops would keep reposting themselves.
        autoScrollHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun getDataBinding(): FragmentOnboardingStepOneBinding {
        return FragmentOnboardingStepOneBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        super.initView()
        val layoutManager1 = SmoothLinearLayoutManager(requireContext())
        val layoutManager2 = SmoothLinearLayoutManager(requireContext())
        val layoutManager3 = SmoothLinearLayoutManager(requireContext())

        binding.adapter1 = MarqueeImageAdapter(
            listOf(
                R.drawable.img_splash_step_one_1,
                R.drawable.img_splash_step_one_2,
                R.drawable.img_splash_step_one_3,
            )
        )
        binding.adapter2 = MarqueeImageAdapter(
            listOf(
                R.drawable.img_splash_step_one_4,
                R.drawable.img_splash_step_one_5,
                R.drawable.img_splash_step_one_6,
            )
        )
        binding.adapter3 = MarqueeImageAdapter(
            listOf(
                R.drawable.img_splash_step_one_7,
                R.drawable.img_splash_step_one_8,
                R.drawable.img_splash_step_one_9,
            )
        )

        // Each column needs its own layout manager instance, because a RecyclerView cannot share
        // one with another.
        binding.rcvColumnOne.layoutManager = layoutManager1
        binding.rcvColumnTwo.layoutManager = layoutManager2
        binding.rcvColumnThree.layoutManager = layoutManager3

        // The columns scroll independently, each with its own counter and 10 ms repost loop on a
        // shared main-thread handler.
        autoScroll1()
        autoScroll2()
        autoScroll3()
    }

    private fun autoScroll3() {
        val scrollHandler = autoScrollHandler
        val scrollDelay: Long = 10

        scrollHandler.postDelayed(object : Runnable {
            // Holds the last position requested, local to this runnable so the column keeps its
            // own place.
            var count: Int = 0

            override fun run() {
                // If the binding holds no adapter3, the body is skipped and nothing is reposted,
                // so the loop ends.
                binding.adapter3?.let { adapter ->
                    if (count == adapter.itemCount) {
                        count = 0
                    }

                    if (count < adapter.itemCount) {
                        binding.rcvColumnThree.smoothScrollToPosition(++count)
                        scrollHandler.postDelayed(this, scrollDelay)
                    }
                }
            }
        }, scrollDelay)
    }
    private fun autoScroll1() {
        val scrollHandler = autoScrollHandler
        val scrollDelay: Long = 10

        scrollHandler.postDelayed(object : Runnable {
            var count: Int = 0

            override fun run() {
                binding.adapter1?.let { adapter ->
                    if (count == adapter.itemCount) {
                        // The position wraps around. With itemCount 3 the requests go to 1, 2 and
                        // 3, then count resets to 0 and the next request is 1 again.
                        count = 0
                    }

                    // With an empty adapter, count stays 0, this test fails and nothing is
                    // reposted, so the loop stops for good.
                    if (count < adapter.itemCount) {
                        binding.rcvColumnOne.smoothScrollToPosition(++count)
                        // Reposting from inside run keeps the loop ticking every 10 ms until the
                        // handler is cleared.
                        scrollHandler.postDelayed(this, scrollDelay)
                    }
                }
            }
        }, scrollDelay)
    }

    /**
     * Same loop as autoScroll1, driving the second column from adapter2.
     */
    private fun autoScroll2() {
        val scrollHandler = autoScrollHandler
        val scrollDelay: Long = 10

        scrollHandler.postDelayed(object : Runnable {
            var count: Int = 0

            override fun run() {
                binding.adapter2?.let { adapter ->
                    if (count == adapter.itemCount) {
                        count = 0
                    }

                    if (count < adapter.itemCount) {
                        binding.rcvColumnTwo.smoothScrollToPosition(++count)
                        scrollHandler.postDelayed(this, scrollDelay)
                    }
                }
            }
        }, scrollDelay)
    }
    override fun addEvents() {
        super.addEvents()
        // Swallows clicks so they don't reach views underneath
        binding.bgOutside.setOnClickListener {
        }
    }
}
