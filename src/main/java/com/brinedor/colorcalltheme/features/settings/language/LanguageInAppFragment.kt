/*
 * Settings screen where the user picks the app language and applies it. initView builds the
 * adapter and starts loading two native ads. initData fills the list from LanguageGenerator after
 * seeding it with the saved choice. A tap on a row only moves the adapter's selected code. Done
 * copies that code into LanguageGenerator, saves it to preferences, passes it to MainActivity, and
 * pops the screen. Only the first tap also shows the second native ad, right away if it has
 * already loaded, otherwise after a new load.
 */
package com.brinedor.colorcalltheme.features.settings.language

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.colorcalltheme.data.dto.Language
import com.brinedor.colorcalltheme.databinding.FragmentLanguageInAppBinding
import com.brinedor.colorcalltheme.features.splash.language.LanguageGenerator
import com.brinedor.colorcalltheme.features.splash.language.OnItemLanguageClickListener
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.RemoteConfigManager
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce

class LanguageInAppFragment : BaseFragment<FragmentLanguageInAppBinding>(),
    OnItemLanguageClickListener {
    private var selectedLanguage: Language? = null

    private val nativeAdsViewModel: NativeAdsLanguageViewModel by activityViewModels()

    override fun getDataBinding(): FragmentLanguageInAppBinding =
        FragmentLanguageInAppBinding.inflate(layoutInflater)

    /**
     * Handle to the second native ad. It is replaced if the first tap comes before the initial
     * load has succeeded.
     */
    private var native2: NativeAds<*>? = null
    /**
     * Set only by the load callback in initView. It decides whether the first tap shows the ad at
     * once or starts a new load.
     */
    private var loadAdsNative2Success = false
    private var isShowNativeAds2 = false
    /**
     * Makes the ad logic in onItemLanguageClick run once per view, on the first tap only.
     */
    private var showNative2 = false

    override fun initView() {
        super.initView()
        loadNative("N_Language0", binding.adsNativeLanguage)
        binding.txtTitle.text = LanguageGenerator.languageTitle
        val languageInAppAdapter = LanguageInAppAdapter()
        languageInAppAdapter.onLanguageItemClickListener = this
        binding.adapter = languageInAppAdapter
        native2 = AdsUtils.loadNativeAds(
            requireActivity(), binding.adsNativeLanguage, "N_Language1",
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    loadAdsNative2Success = true
                }
            }
        )
    }

    override fun initData() {
        super.initData()
        LanguageGenerator.setUpLanguage(SharedPreferencesExt.chosenLanguage)
        // The marked row comes from selectedLanguageLocal, which the adapter read from
        // LanguageGenerator.localeCode when it was built in initView, before this call.
        binding.adapter?.updateDataList(LanguageGenerator.listLanguage)
    }

    override fun addEvents() {
        super.addEvents()
        binding.btnDone.setOnClickWithDebounce(500) {
            // If binding.adapter is null, setUpLanguage is skipped and the current localeCode is
            // saved unchanged.
            binding.adapter?.selectedLanguageLocal?.let { LanguageGenerator.setUpLanguage(it) }
            // Stores LanguageGenerator.localeCode rather than the adapter's value, so whatever
            // setUpLanguage produced is what gets saved and handed to MainActivity.
            SharedPreferencesExt.chosenLanguage = LanguageGenerator.localeCode
            (requireActivity() as MainActivity).setLanguage(SharedPreferencesExt.chosenLanguage)
            findNavController().popBackStack()
        }
        binding.btnBack.setOnClickWithDebounce(500) {
            // Back pops without saving, so a row tapped before it is discarded.
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad clean-up goes through the activity-scoped view model and runs only when the
        // remote flag is on.
        if (RemoteConfigManager.backButtonOnboard) {
            nativeAdsViewModel.destroyAdsIfHasBeenShown()
        }
    }

    override fun onItemLanguageClick(item: Language, position: Int) {
        EventLogger.logEvent("Click_Language")
        if (!showNative2) {
            showNative2 = true
            if (loadAdsNative2Success) {
                native2?.showAds(binding.adsNativeLanguage)
                isShowNativeAds2 = true
            } else {
                // The first tap came before the initial load succeeded, so a new load starts. It
                // replaces native2, and the ad is shown from that load's success callback.
                native2 = AdsUtils.loadNativeAds(
                    requireActivity(), binding.adsNativeLanguage, "N_Language1",
                    object : LoadAdsCallback() {
                        override fun onLoadSuccess() {
                            super.onLoadSuccess()
                            native2?.showAds(binding.adsNativeLanguage)
                            isShowNativeAds2 = true
                        }
                    }
                )
            }
        }
        // The setter already calls notifyDataSetChanged, so the marked card moves even before the
        // next line runs.
        binding.adapter?.selectedLanguageLocal = item.localeCode
        binding.adapter?.notifyDataSetChanged()
    }
}
