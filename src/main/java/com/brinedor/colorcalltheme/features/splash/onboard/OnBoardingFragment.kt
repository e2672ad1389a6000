/*
 * Runs the onboarding pager: the continue button steps through pages until the last index,
 * onboardSize - 1, and then leaves through nextScreen. nextScreen picks the done screen or
 * MainActivity from a stored count. initView asks the activity-scoped SplashViewModel to load
 * native ads. The page callback then shows whichever of those ads is loaded and sets the button
 * and description text for each page. The back button, shown only when remote config allows it,
 * pops the navigation stack.
 */
package com.brinedor.colorcalltheme.features.splash.onboard

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.hawk.Hawk
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.FragmentInstructionBinding
import com.brinedor.colorcalltheme.features.splash.language.LanguageGenerator
import com.brinedor.colorcalltheme.features.splash.onboard.adapter.InstructionFragmentStateAdapter
import com.brinedor.colorcalltheme.features.splash.viewmodel.SplashViewModel
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.brinedor.colorcalltheme.utils.RemoteConfigManager
import com.brinedor.colorcalltheme.utils.beVisibleIf
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce

class OnBoardingFragment : BaseFragment<FragmentInstructionBinding>() {
    /**
     * Activity-scoped, so the ads loaded here are the same objects other fragments of the activity
     * see.
     */
    private val splashViewModel by activityViewModels<SplashViewModel>()

    /**
     * Assigned in initView before it is attached to the pager.
     */
    private lateinit var pagerAdapter: FragmentStateAdapter

    override fun getDataBinding(): FragmentInstructionBinding {
        return FragmentInstructionBinding.inflate(layoutInflater)
    }

    override fun addEvents() {
        super.addEvents()
        // Repeat taps within 800 ms are debounced. For example, with onboardSize 4, taps at pages
        // 0, 1 and 2 advance, while a tap at page 3 (3 < 3 is false) takes the start path.
        binding.tvContinue.setOnClickWithDebounce(800) {
            if (binding.pagerInstruction.currentItem < RemoteConfigManager.onboardSize - 1) {
                // Event names use a 1-based page number, so page 0 logs Onboard1.
                EventLogger.logEvent("Onboard${binding.pagerInstruction.currentItem + 1}_Click_Next")
                // Changing the page fires onPageSelected, which updates the button and description
                // text.
                binding.pagerInstruction.currentItem++
                EventLogger.logEvent("Onboard_Next")
            } else {
                EventLogger.logEvent("Onboard_Get_Start")
                EventLogger.logEvent("Onboard${binding.pagerInstruction.currentItem + 1}_Click_Start")
                showInterInstruction()
            }
        }

        binding.btnBack.setOnClickListener {
            // The screen is popped before the event is logged.
            findNavController().popBackStack()
            EventLogger.logEvent("Onboard_Click_Back")
        }
    }

    /**
     * Only forwards to nextScreen; no ad is shown on this path.
     */
    private fun showInterInstruction() {
        nextScreen()
    }

    override fun initView() {
        super.initView()
        // Ads load asynchronously, so when a page is selected its ad may still be null; the safe
        // calls below then skip it.
        splashViewModel.loadNativeInterest(requireActivity())
        pagerAdapter = InstructionFragmentStateAdapter(childFragmentManager, lifecycle)
        binding.pagerInstruction.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive.
        binding.pagerInstruction.offscreenPageLimit = 3
        binding.btnBack.beVisibleIf(RemoteConfigManager.backButtonOnboard)
        // The tab strip only mirrors the page count; the configure callback adds no titles or
        // icons.
        TabLayoutMediator(
            binding.tabLayout, binding.pagerInstruction
        ) { _, _ -> /* do nothing */ }.attach()

        binding.pagerInstruction.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only positions 0 to 2 set ad and description. Later pages set only the
                // button text.
                when (position) {
                    0 -> {
                        splashViewModel.nativeOnboardOne?.showAds(binding.frAds)
                        binding.tvContinue.text = LanguageGenerator.nextButtonText
                        binding.txtAppDescription.text = LanguageGenerator.onboardOne
                    }

                    1 -> {
                        splashViewModel.nativeOnboardTwo?.showAds(binding.frAds)
                        binding.tvContinue.text = LanguageGenerator.nextButtonText
                        binding.txtAppDescription.text = LanguageGenerator.onboardTwo
                    }

                    2 -> {
                        splashViewModel.nativeOnboardThree?.showAds(binding.frAds)
                        // The third page shows the begin label only when it is the last page,
                        // matching where the continue tap stops paging.
                        binding.tvContinue.text = if (position < RemoteConfigManager.onboardSize - 1) LanguageGenerator.nextButtonText else LanguageGenerator.beginButtonText
                        binding.txtAppDescription.text = LanguageGenerator.onboardThree
                    }

                    else -> {
                        // For example, with onboardSize 5, position 3 gets the next label and
                        // position 4 gets the begin label.
                        binding.tvContinue.text = if (position < RemoteConfigManager.onboardSize - 1) LanguageGenerator.nextButtonText else LanguageGenerator.beginButtonText
                    }
                }
            }
        })
    }

    private fun nextScreen() {
        // An unset count reads as 0. For example, 0 goes to the done screen; any other count
        // opens MainActivity.
        val countInApp: Int = Hawk.get("count_in_app", 0)
        if (countInApp == 0) {
            findNavController().navigateSafe(R.id.action_instructionFragment_to_doneInstructionFragment)
        } else {
            // The intent carries no extras or flags.
            val intent = Intent(requireContext(), MainActivity::class.java)
            requireContext().startActivity(intent)
        }
    }
}
