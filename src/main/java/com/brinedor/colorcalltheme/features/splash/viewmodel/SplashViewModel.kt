/*
 * Holds splash-screen ad state as StateFlows for the overall ad status, consent readiness, the CMP
 * consent flag, and whether the language native ads loaded or were shown, along with nullable
 * handles to native ads that AdsUtils requests by key. Screens observe the flows and read the
 * handles, while callbacks from the language ad requests set the load and shown flags.
 * destroyNativeLanguageAdsIfHasBeenShown releases the language ads only once the shown flag is
 * true, so that flag must first be set by updateAdsShown(true) or by a failed load.
 */
package com.brinedor.colorcalltheme.features.splash.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SplashViewModel() : ViewModel() {
    private val _combinedAdsFlow = MutableStateFlow<SplashAdsViewState>(SplashAdsViewState.Loading)
    /**
     * The getter wraps the same MutableStateFlow in a new read-only view on each access, so
     * collectors still see the same values.
     */
    val combinedAdsFlow: StateFlow<SplashAdsViewState> get() = _combinedAdsFlow.asStateFlow()

    // Native ads
    var nativeOnboardOne: NativeAds<*>? = null
    var nativeOnboardTwo: NativeAds<*>? = null
    var nativeOnboardThree: NativeAds<*>? = null
    var nativeLanguage: NativeAds<*>? = null
    var nativeLanguage2: NativeAds<*>? = null
    var nativeInterest: NativeAds<*>? = null


    private val _consentReadyFlow = MutableStateFlow(false)
    val consentReadyFlow: StateFlow<Boolean> = _consentReadyFlow.asStateFlow()

    private val _isNativeLanguageShown = MutableStateFlow(false)
    val isNativeLanguageShown: StateFlow<Boolean> = _isNativeLanguageShown

    private val _isNativeLanguageAdsLoadSuccess = MutableStateFlow(false)
    val isNativeLanguageAdsLoadSuccess: StateFlow<Boolean> = _isNativeLanguageAdsLoadSuccess

    /**
     * Starts as true, and only setConsentCMP changes it.
     */
    private val _isConsentCMP = MutableStateFlow(true)
    val isConsentCMP: StateFlow<Boolean> = _isConsentCMP

    fun updateCombinedFlowState(state: SplashAdsViewState) {
        _combinedAdsFlow.value = state
    }

    fun loadOnboardAds(activity: Activity) {
        // The three onboarding ads are requested with empty callbacks, so their results update no
        // flow here, and each call overwrites the stored handles.
        nativeOnboardOne = AdsUtils.loadNativeAds(activity, adView = null, key = "N_Onboard1", object : LoadAdsCallback() {

        })
        nativeOnboardTwo = AdsUtils.loadNativeAds(activity, adView = null, key = "N_Onboard2", object : LoadAdsCallback() {

        })
        nativeOnboardThree = AdsUtils.loadNativeAds(activity, adView = null, key = "N_Onboard3", object : LoadAdsCallback() {

        })
    }

    fun loadNativeLanguage(activity: Activity) {
        // Both language requests write to the same success and shown flags, so the callback that
        // fires last decides their values. A failure also marks the ads as shown, which lets
        // destroyNativeLanguageAdsIfHasBeenShown clear both handles.
        viewModelScope.launch {
            nativeLanguage = AdsUtils.loadNativeAds(activity, adView = null, key = "N_Language0", object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d("devlog", "onLoadSuccess: N_Language0")
                    _isNativeLanguageAdsLoadSuccess.value = true
                }

                override fun onLoadFailed(message: String) {
                    super.onLoadFailed(message)
                    Log.e("devlog", "onLoadFailed: N_Language0 $message")
                    _isNativeLanguageAdsLoadSuccess.value = false
                    _isNativeLanguageShown.value = true
                }
            })
            nativeLanguage2 = AdsUtils.loadNativeAds(activity, adView = null, key = "N_Language1", object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d("devlog", "onLoadSuccess: N_Language1")
                    _isNativeLanguageAdsLoadSuccess.value = true
                }

                override fun onLoadFailed(message: String) {
                    super.onLoadFailed(message)
                    Log.e("devlog", "onLoadFailed: N_Language1 $message")
                    _isNativeLanguageAdsLoadSuccess.value = false
                    _isNativeLanguageShown.value = true
                }
            })
        }
    }

    fun loadNativeInterest(activity: Activity) {
        // Requests N_Splash only when no handle is stored, so repeated calls keep the first
        // handle.
        if (nativeInterest == null)
            nativeInterest = AdsUtils.loadNativeAds(activity, adView = null, key = "N_Splash", object : LoadAdsCallback() {

            })
    }

    fun updateAdsShown(isShown: Boolean) {
        _isNativeLanguageShown.value = isShown
    }

    fun destroyNativeLanguageAdsIfHasBeenShown() {
        // Resets both flags before destroying the ads so that observers see an unshown, unloaded
        // state. When the shown flag is false, nothing happens.
        if (_isNativeLanguageShown.value) {
            _isNativeLanguageShown.value = false
            _isNativeLanguageAdsLoadSuccess.value = false
            nativeLanguage?.destroyAds()
            nativeLanguage = null
            nativeLanguage2?.destroyAds()
            nativeLanguage2 = null
        }
    }

    fun startedConsent() {
        // Only ever moves this flag to true, and nothing here resets it.
        _consentReadyFlow.value = true
    }

    fun setConsentCMP(consent: Boolean) {
        _isConsentCMP.value = consent
    }
}
