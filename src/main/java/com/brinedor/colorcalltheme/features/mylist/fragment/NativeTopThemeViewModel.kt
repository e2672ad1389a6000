/*
 * Holds one native ad for the top of the list screen and exposes its shown and loaded flags as
 * state flows for the screen to observe. The screen calls loadNativeTopTheme, which fetches a new
 * ad only when the held ad was shown or none is held. It reports display through updateAdsShown,
 * then calls destroyAdsIfHasBeenShown to release a shown ad and reset both flags.
 */
package com.brinedor.colorcalltheme.features.mylist.fragment

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NativeTopThemeViewModel : ViewModel() {
    private val _isNativeTopThemeShown = MutableStateFlow(false)
    val isNativeTopThemeShown: StateFlow<Boolean> = _isNativeTopThemeShown
    private val _isNativeTopThemeAdsLoadSuccess = MutableStateFlow(false)
    val isNativeTopThemeAdsLoadSuccess: StateFlow<Boolean> = _isNativeTopThemeAdsLoadSuccess
    var nativeTopTheme: NativeAds<out Any?>? = null


    fun updateAdsShown(isShown: Boolean) {
        _isNativeTopThemeShown.value = isShown
    }

    fun loadNativeTopTheme(activity: Activity) {
        viewModelScope.launch {
            // Reload only when the current ad was already shown or none is loaded yet
            if (!_isNativeTopThemeShown.value && nativeTopTheme != null) return@launch
            processLoadAds(activity)
        }
    }

    private fun processLoadAds(activity: Activity) {
        // Releases the previous ad before the new load replaces the reference.
        nativeTopTheme?.destroyAds()
        nativeTopTheme = AdsUtils.loadNativeAds(
            activity,
            null,
            "N_Mylist_Top",
            object : LoadAdsCallback() {
                override fun onLoadFailed(error: String?) {
                    super.onLoadFailed(error)
                    _isNativeTopThemeAdsLoadSuccess.value = false
                    // Marking a failed load as shown lets the next loadNativeTopTheme call retry
                    // instead of keeping the failed ad.
                    _isNativeTopThemeShown.value = true
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _isNativeTopThemeAdsLoadSuccess.value = true
                }
            }
        )
    }

    fun destroyAdsIfHasBeenShown() {
        // An unshown ad is kept for reuse.
        if (isNativeTopThemeShown.value) {
            _isNativeTopThemeShown.value = false
            _isNativeTopThemeAdsLoadSuccess.value = false
            nativeTopTheme?.destroyAds()
            nativeTopTheme = null
        }
    }
}
