/*
 * Runs the splash screen, which sets a default language on first install, makes the window full
 * screen, fetches remote config, may show a one-time consent prompt, and then preloads ads before
 * allowing the next screen. Control flows from initView to loadRemoteConfig, whose completion
 * listener (directly or after the consent answer) calls showAdsAndNextScreen and then
 * showSplashAds. The ad callbacks finish the progress task, push SplashAdsViewState.Success into
 * SplashViewModel and set the shared canNextScreen flag. Hawk holds the launch counter, the
 * consent settings and the first-prompt flag across launches.
 */
package com.brinedor.colorcalltheme.features.splash

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.consent.ConsentManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.ads.pro.base.InterstitialAds
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.CMPModel
import com.brinedor.colorcalltheme.databinding.ActivitySplashBinding
import com.brinedor.colorcalltheme.features.splash.language.LanguageGenerator
import com.brinedor.colorcalltheme.features.splash.viewmodel.ProgressSplashViewModel
import com.brinedor.colorcalltheme.features.splash.viewmodel.SplashAdsViewState
import com.brinedor.colorcalltheme.features.splash.viewmodel.SplashViewModel
import com.brinedor.colorcalltheme.ui.base.BaseActivity
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import java.util.Locale

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * These fields are shared across the process. initView resets TIME_OUT_6_SECOND on each start,
     * and only the showSplashAds callbacks set canNextScreen to true.
     */
    companion object {
        const val CMP = "CMP"
        const val FIRST_SHOW_CMP = "FIRST_SHOW_CMP"
        var TIME_OUT_6_SECOND = false
        var canNextScreen = false
    }

    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    internal val splashViewModel: SplashViewModel by viewModels()
    internal val progressViewModel: ProgressSplashViewModel by viewModels()

    /**
     * Lazy, so the consent manager is created only when the remote-config listener first needs it.
     */
    private val consentManager: ConsentManager by lazy {
        ConsentManager(this)
    }

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        TIME_OUT_6_SECOND = false
        // The default language is chosen only on first install, so a language the user picks later
        // is not overwritten on later launches.
        if (SharedPreferencesExt.isFirstInstall()) {
            setUpLanguageDefault()
        }
        translucentStatusBar()
        initNavigation()
        loadRemoteConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hawk must be initialized before any Hawk.get or Hawk.put here and in the remote-config
        // and ad callbacks.
        Hawk.init(this).build();
        var countInApp = Hawk.get("count_in_app", 0)
        // The counter only advances once it is already positive: a stored 2 becomes 3, while a
        // missing or 0 value stays 0.
        if (countInApp > 0) {
            Hawk.put("count_in_app", countInApp + 1)
        }
        pushTokenTestNotificationToFirebaseRealtime()
    }

    private fun loadRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 0 makes every launch ask for fresh values instead of reusing
        // cached ones.
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Every outcome ends in showAdsAndNextScreen, so the splash still moves on after a failed
        // fetch or after a parse exception from Gson is caught.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isComplete) {
                    try {
                        if (task.isSuccessful) {
                            // Each successful fetch resets this counter to 0.
                            Hawk.put("COUNT_INTER_TOP_THEME", 0)
                            Hawk.put(
                                CMP,
                                Gson().fromJson(
                                    remoteConfig.getString(CMP),
                                    CMPModel::class.java
                                )
                            )
                            // Ask for consent only the first time and only when enabled remotely
                            val firstShowCMP = Hawk.get(FIRST_SHOW_CMP, true)
                            // The prompt runs only when the first-show flag is still true and the
                            // stored CMP model's status is true. If nothing is stored, a default
                            // CMPModel is used.
                            if (firstShowCMP && Hawk.get(
                                    CMP,
                                    CMPModel()
                                ).status
                            ) {
                                consentManager.reset()
                                consentManager.request { isConsentAccepted ->
                                    Hawk.put(FIRST_SHOW_CMP, false)
                                    if (isConsentAccepted) {
                                        splashViewModel.setConsentCMP(true)
                                        EventLogger.logEvent("CMP_Click_Consent")
                                        SharedPreferencesExt.setConsentAccepted(true)
                                    } else {
                                        splashViewModel.setConsentCMP(false)
                                        EventLogger.logEvent("CMP_Not_Consent")
                                        SharedPreferencesExt.setConsentAccepted(false)
                                    }
                                    showAdsAndNextScreen()
                                }
                            } else {
                                showAdsAndNextScreen()
                            }
                        } else {
                            showAdsAndNextScreen()
                        }
                    } catch (e: Exception) {
                        showAdsAndNextScreen()
                    }
                }
            }
    }

    internal fun showAdsAndNextScreen() {
        showSplashAds()
    }

    /**
     * Example: if the device language is "fr" and the stored choice differs, "fr" is saved and
     * applied. If it is "ja", English is applied but nothing is saved. If it already matches the
     * stored choice, nothing happens.
     */
    private fun setUpLanguageDefault() {
        val deviceLanguage = Locale.getDefault().language
        if (deviceLanguage != SharedPreferencesExt.getChosenLanguage()) {
            val listLang = listOf("en", "hi", "pt", "es", "de", "fr", "vi")
            if (deviceLanguage in listLang) {
                SharedPreferencesExt.setChosenLanguage(deviceLanguage)
                LanguageGenerator.setUpLanguage(deviceLanguage)
            } else {
                LanguageGenerator.setUpLanguage("en")
            }
        }
    }

    /**
     * The cast throws if splash_nav_container is not a NavHostFragment, so the layout must host
     * one under that id.
     */
    private fun initNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.splash_nav_container) as NavHostFragment
        navController = navHostFragment.findNavController()
    }

    /**
     * Preloads an interstitial with no-op callbacks. showSplashAds calls it only on first install.
     */
    private fun loadInterInterest() {
        loadInter("I_Option_Done", {}, {})
    }

    /**
     * Hides the navigation bar with sticky immersive mode and lays content behind a transparent
     * status bar.
     */
    private fun translucentStatusBar() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * The same flags are reapplied whenever the window regains focus, for example after a dialog
     * such as the consent prompt closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    private fun showSplashAds() {
        // startedConsent is called before ad loading begins, and all loading waits for the
        // observeLoadAds callback.
        splashViewModel.startedConsent()
        AdsUtils.observeLoadAds(this) {
            if (SharedPreferencesExt.isFirstInstall()) {
                loadInterInterest()
            }
            // Preload onboarding and/or language ads depending on how often the app was opened
            val countInApp = Hawk.get("count_in_app", 0)
            // Worked counts: 0 and 1 load both the language and onboarding ads, 2 and 4 load only
            // the onboarding ads, and 3 and 5 load only the language ads.
            if (countInApp > 0 && countInApp % 2 == 0) {
                splashViewModel.loadOnboardAds(this)
            } else if (countInApp >= 3 && countInApp % 2 == 1) {
                splashViewModel.loadNativeLanguage(this)
            } else if (countInApp == 0) {
                splashViewModel.loadNativeLanguage(this)
                splashViewModel.loadOnboardAds(this)
            } else {
                splashViewModel.loadNativeLanguage(this)
                splashViewModel.loadOnboardAds(this)
            }
            AdsUtils.loadSplashAds(
                this, this
            ) { status ->
                if (status == InterstitialAds.Status.LOADED) {
                    progressViewModel.doneProgressTask()
                    splashViewModel.updateCombinedFlowState(SplashAdsViewState.Success)
                    canNextScreen = true
                } else if (status != InterstitialAds.Status.LOADING) {
                    // Any other status falls back to the I_Splash interstitial. Both of its
                    // callbacks run the same finishing steps, so the splash completes whether that
                    // load succeeds or fails.
                    loadInter(
                        "I_Splash", {
                            progressViewModel.doneProgressTask()
                            splashViewModel.updateCombinedFlowState(SplashAdsViewState.Success)
                            canNextScreen = true
                        },
                        {
                            progressViewModel.doneProgressTask()
                            splashViewModel.updateCombinedFlowState(SplashAdsViewState.Success)
                            canNextScreen = true
                        },
                    )
                }
            }
        }
    }

    private fun pushTokenTestNotificationToFirebaseRealtime() {
    }
}
