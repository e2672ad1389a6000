/*
 * Keeps one home native ad alive across screens and tracks, in two state flows, whether it has
 * been shown and whether its load succeeded. loadNativeHome requests a new ad only when the
 * current one is marked shown or none exists. The load callback sets the success flag, and a
 * failure marks the ad as shown so that the next loadNativeHome call retries.
 * destroyAdsIfHasBeenShown clears both flags and releases a shown ad, so a later load starts
 * fresh.
 */
package com.brinedor.colorcalltheme.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class AdsStorageViewModel : ViewModel() {

    private val _isNativeHomeShown = MutableStateFlow(false)

    val isNativeHomeShown: StateFlow<Boolean> = _isNativeHomeShown

    private val _isNativeHomeAdsLoadSuccess = MutableStateFlow(false)

    val isNativeHomeAdsLoadSuccess: StateFlow<Boolean> = _isNativeHomeAdsLoadSuccess

    fun updateAdsShown(isShown: Boolean) {
        _isNativeHomeShown.value = isShown
    }

    /**
     * Assigned as soon as the load is requested, so it is non-null while loading and a repeated
     * loadNativeHome call then starts no second load unless the shown flag is true.
     */
    var nativeHome: NativeAds<*>? = null

    fun loadNativeHome(activity: Activity) {
        viewModelScope.launch {
            // Load a fresh ad when the current one was already shown or none is loaded yet
            if (isNativeHomeShown.value || nativeHome == null) {
                processLoadAds(activity)
            }
        }
    }

    private fun processLoadAds(activity: Activity) {
        nativeHome = AdsUtils.loadNativeAds(
            activity,
            null,
            "N_Top_Theme",
            object : LoadAdsCallback() {
                override fun onLoadFailed(message: String) {
                    super.onLoadFailed(message)
                    Timber.tag("NativeHome").d("Failed")
                    _isNativeHomeAdsLoadSuccess.value = false
                    // Treating a failure as shown makes the next loadNativeHome reload and lets
                    // destroyAdsIfHasBeenShown discard the failed ad.
                    _isNativeHomeShown.value = true
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _isNativeHomeAdsLoadSuccess.value = true
                    Timber.tag("NativeHome").d("Success")
                }
            }
        )
    }

    fun destroyAdsIfHasBeenShown() {
        Timber.tag("NativeHome").d(isNativeHomeShown.value.toString())
        if (isNativeHomeShown.value) {
            _isNativeHomeShown.value = false
            _isNativeHomeAdsLoadSuccess.value = false
            // Destroyed before being nulled, so the released ad is never reachable again through
            // this field.
            nativeHome?.destroyAds()
            nativeHome = null
        }
    }
}
