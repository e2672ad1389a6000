/*
 * A splash-flow screen for choosing a language: it fills a LanguageAdapter from
 * LanguageGenerator's list, shows a native ad held by SplashViewModel, and passes
 * LanguageViewModel's selection flag on to the adapter while the screen is started. Tapping an
 * item stores the locale in LanguageGenerator, marks a selection and redraws the list, and the
 * first tap also shows a second native ad. Done saves the locale and opens either the instruction
 * screen or MainActivity, while back closes the task.
 */
package com.brinedor.colorcalltheme.features.splash.language

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Language
import com.brinedor.colorcalltheme.databinding.FragmentChooseLanguageBinding
import com.brinedor.colorcalltheme.features.splash.viewmodel.SplashViewModel
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.brinedor.colorcalltheme.utils.toast
import kotlinx.coroutines.launch

class ChooseLanguageFragment : BaseFragment<FragmentChooseLanguageBinding>(),
    OnItemLanguageClickListener {

    /**
     * Makes the second native ad show only on the first item tap of this fragment instance.
     */
    private var firstClick = true

    /**
     * Both view models are scoped to the host activity, so ad and selection state are shared with
     * the other splash fragments.
     */
    private val splashViewModel by activityViewModels<SplashViewModel>()
    private val languageViewModel by activityViewModels<LanguageViewModel>()

    override fun getDataBinding(): FragmentChooseLanguageBinding = FragmentChooseLanguageBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.adapter = LanguageAdapter()
        // Item taps come back to this fragment through onItemLanguageClick.
        binding.adapter?.setOnLanguageItemClickListener(this)

        showNativeAds()

        binding.txtTitle.text = LanguageGenerator.languageTitle
    }

    private fun showNativeAds() {
        splashViewModel.nativeLanguage?.showAds(binding.adsNativeLanguage)
    }

    override fun initData() {
        super.initData()
        binding.adapter?.updateDataList(LanguageGenerator.listLanguage)
    }

    override fun addObservers() {
        super.addObservers()
        lifecycleScope.launch {
            // The collectors run only while the lifecycle is at least STARTED and are cancelled on
            // stop, so adapter updates never happen in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    languageViewModel.hasLanguageSelected.collect {
                        binding.adapter?.selectedLanguage(it)
                    }
                }

                launch {
                    splashViewModel.isNativeLanguageAdsLoadSuccess.collect { status ->
                        if (status) {
                            // Recording the ad as shown lets
                            // destroyNativeLanguageAdsIfHasBeenShown release it in onDestroyView.
                            splashViewModel.updateAdsShown(true)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        splashViewModel.destroyNativeLanguageAdsIfHasBeenShown()
    }

    override fun addEvents() {
        super.addEvents()
        binding.btnDone.setOnClickListener {
            // With no selection yet, the tap only shows a toast and nothing is saved.
            if (languageViewModel.hasLanguageSelected.value) {
                EventLogger.logEvent("Language_Click_Done")
                // The chosen locale is saved before routing.
                SharedPreferencesExt.setChosenLanguage(LanguageGenerator.localeCode)
                val count = Hawk.get("count_in_app", 0)
                // Routing by "count_in_app": 0 opens the instruction screen, and any other value
                // opens MainActivity.
                if (count == 0) {
                    findNavController().navigateSafe(R.id.action_chooseLanguageFragment_to_instructionFragment)
                } else {
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    requireContext().startActivity(intent)
                }
            } else {
                requireContext().toast("Please select a language!")
            }

        }
        // backCallback is a property initialised when the fragment is constructed, so it exists
        // here. Passing the fragment as owner removes the callback along with the fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // finishAffinity closes this activity and those below it in the task, which exits the
            // app instead of stepping back.
            requireActivity().finishAffinity()
        }
    }

    override fun onItemLanguageClick(item: Language, position: Int) {
        EventLogger.logEvent("Click_Language")
        if (firstClick) {
            splashViewModel.nativeLanguage2?.showAds(binding.adsNativeLanguage)
            firstClick = false
        }

        LanguageGenerator.setUpLanguage(item.localeCode)
        languageViewModel.selectedLanguage()
        // The whole list is redrawn because the previously selected row can be anywhere in it.
        binding.adapter?.notifyDataSetChanged()
    }
}
