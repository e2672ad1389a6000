// Stand-in for the in-house ads library's AdsUtils (com.brinedor.ads, not served). No ad network is
// here: every load succeeds at once and shows nothing, an interstitial (splash included) reports
// shown then closed, a reward ad reports shown, the reward earned, then closed; the ads are ready
// from the start.
package com.brinedor.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback

@Suppress("UNUSED_PARAMETER")
object AdsUtils {

    /** The shimmer layout banners show while loading (0: none); banners load at once here. */
    var shimmerBanner: Int = 0
    var shimmerBaseColor: Int = 0
    var shimmerHighlightColor: Int = 0

    /** App-open ads are turned off and on around screens; there are none here. */
    fun disableOpenAds() {}

    fun enableOpenAds() {}

    /** Calls back once the ads library is ready to load, which it is from the start. */
    fun observeLoadAds(owner: LifecycleOwner, onReady: () -> Unit) {
        onReady()
    }

    fun loadSplashAds(activity: Activity, owner: LifecycleOwner, onStatus: (InterstitialAds.Status) -> Unit) {
        onStatus(InterstitialAds.Status.LOADED)
    }

    fun showSplashAds(activity: Activity, callback: ShowAdsCallback) {
        callback.onShowSuccess()
        callback.onAdClosed()
    }

    fun loadInterstitialAds(activity: Activity, key: String, callback: LoadAdsCallback) {
        callback.onLoadSuccess()
    }

    fun showInterstitialAds(activity: Activity, key: String, callback: ShowAdsCallback) {
        callback.onShowSuccess()
        callback.onAdClosed()
    }

    fun loadRewardAds(activity: Activity, key: String, callback: LoadAdsCallback) {
        callback.onLoadSuccess()
    }

    /** The reward is one unit of "reward". */
    fun showRewardAds(activity: Activity, key: String, callback: ShowAdsCallback) {
        callback.onShowSuccess()
        callback.onGetReward(1, "reward")
        callback.onAdClosed()
    }

    /** The fragments' form: isShimmerBanner is the shimmer layout (see shimmerBanner). */
    fun loadBannerAds(
        activity: Activity,
        adView: FrameLayout,
        key: String,
        loadAdsCallback: LoadAdsCallback,
        isShimmerBanner: Int,
        shimmerBaseColor: Int,
        shimmerHighlightColor: Int,
    ): BannerAds<*> {
        loadAdsCallback.onLoadSuccess()
        return BannerAds<Any>()
    }

    /** The activities' form. */
    fun loadBannerAds(
        activity: Activity,
        adView: FrameLayout,
        key: String,
        loadAdsCallback: LoadAdsCallback,
        shimmerLayoutId: Int?,
        shimmerHighLightColor: Int?,
        shimmerBaseColor: Int?,
    ): BannerAds<*> {
        loadAdsCallback.onLoadSuccess()
        return BannerAds<Any>()
    }

    fun loadNativeAds(activity: Activity, adView: FrameLayout?, key: String, loadAdsCallback: LoadAdsCallback): NativeAds<*> {
        loadAdsCallback.onLoadSuccess()
        return NativeAds<Any>()
    }

    /** The same load under other parameter names; remoteConstant (the remote switch of the ad) is not read. */
    fun loadNativeAds(context: Activity, remoteConstant: Any?, adsKey: String, loadAdsCallback: LoadAdsCallback): NativeAds<*> =
        loadNativeAds(context, null as FrameLayout?, adsKey, loadAdsCallback)
}
