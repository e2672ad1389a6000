/*
 * Holds one native language ad and exposes two state flows: whether it has been shown and whether
 * its load succeeded. A load stores the ad in nativeLanguage, and its callback updates the flows.
 * The screen reports display through updateAdsShown, after which destroyAdsIfHasBeenShown releases
 * the ad and clears both flags.
 */
package com.brinedor.colorcalltheme.features.settings.language

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NativeAdsLanguageViewModel : ViewModel() {

    fun updateAdsShown(isShown: Boolean) {
        _isNativeLanguageShown.value = isShown
    }

    /**
     * Null before a load, after a failed load and after destruction.
     */
    var nativeLanguage: NativeAds<*>? = null

    private val _isNativeLanguageShown = MutableStateFlow(false)
    val isNativeLanguageShown: StateFlow<Boolean> = _isNativeLanguageShown

    private val _isNativeLanguageAdsLoadSuccess = MutableStateFlow(false)
    val isNativeLanguageAdsLoadSuccess : StateFlow<Boolean> = _isNativeLanguageAdsLoadSuccess


    fun loadNativeLanguage(activity: Activity) {
        viewModelScope.launch {
        }
    }

    private fun processLoadAds(activity: Activity) {
        nativeLanguage = AdsUtils.loadNativeAds(
            context = activity,
            remoteConstant = null,
            adsKey = "N_Language0",
            loadAdsCallback = object : LoadAdsCallback() {
                // A failed load still marks the ad as shown, so destroyAdsIfHasBeenShown will run
                // its reset rather than waiting for a display that cannot happen.
                override fun onLoadFailed(message: String) {
                    super.onLoadFailed(message)
                    _isNativeLanguageAdsLoadSuccess.value = false
                    _isNativeLanguageShown.value = true
                    nativeLanguage = null
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _isNativeLanguageAdsLoadSuccess.value = true
                }
            }
        )
    }

    fun destroyAdsIfHasBeenShown() {
        // Acts only once the shown flag is true, so an ad that is loaded but not yet displayed
        // survives this call.
        if (isNativeLanguageShown.value) {
            _isNativeLanguageShown.value = false
            _isNativeLanguageAdsLoadSuccess.value = false
            nativeLanguage?.destroyAds()
            nativeLanguage = null
        }
    }
}
