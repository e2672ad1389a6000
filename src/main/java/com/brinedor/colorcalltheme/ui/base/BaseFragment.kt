/*
 * Base fragment that builds its view from a binding supplied by the subclass, runs a fixed
 * sequence of setup hooks once the view exists, and wraps the ad helper for interstitial, banner,
 * native and reward ads. The banner and native instances returned by the helper are kept in fields
 * so the lifecycle callbacks can manage them. The banner resumes in onResume and pauses in
 * onPause, and both ads are destroyed in onDestroyView. Each load or show logs request, success or
 * failure events, and each event name is built from the ad type and the given idName.
 */
package com.brinedor.colorcalltheme.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.colorcalltheme.utils.EventLogger

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    //:::Banner Ads - Native Ads
    private var frameAd: FrameLayout? = null
    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getBanner function below; the same holds for native and getNative.
     */
    @get:JvmName("bannerAds")
    var banner: BannerAds<*>? = null
    @get:JvmName("nativeAds")
    var native: NativeAds<*>? = null

    // Function forms for the callers that use them.
    fun getBanner() = banner
    fun getNative() = native

    @Suppress("PropertyName")
    private var _binding: T? = null
    val binding: T
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getDataBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run in this order so later ones, such as observers and data loading, can use
        // what initViewModel and initView prepared.
        initViewModel()
        initView()
        addEvents()
        addObservers()
        initData()
    }

    abstract fun getDataBinding(): T

    open fun initView() {
    }


    open fun initViewModel() {

    }

    open fun addObservers() {

    }

    open fun addEvents() {

    }

    open fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume and before the banner is resumed.
        observeTag()
        banner?.resumeAds()
    }

    open fun observeTag() {

    }

    override fun onPause() {
        // The banner is paused before the fragment's own pause; in onDestroyView both ads are
        // released before the view is torn down.
        banner?.pauseAds()
        super.onPause()
    }

    override fun onDestroyView() {
        banner?.destroyAds()
        native?.destroyAds()
        super.onDestroyView()
    }

    /**
     * Logs a request, then asks the helper to load the interstitial, and onSuccess or onFail runs
     * from its callback; if the fragment has no activity, nothing loads and neither callback runs.
     */
    fun loadInter(idName: String, onSuccess: () -> Unit, onFail: () -> Unit) {
        //load Ads
        EventLogger.logEvent("Inter_${idName}_Load_Request")
        activity?.let {
            AdsUtils.loadInterstitialAds(
                it,
                idName,
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        EventLogger.logEvent("Inter_${idName}_Load_Success")
                        onSuccess()
                    }

                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        EventLogger.logEvent("Inter_${idName}_Load_Fail")
                        onFail()
                    }
                })
        }
    }

    /**
     * onNextScreen runs only after the ad is closed or fails to show, so navigation waits for the
     * ad; a successful show only logs, and with no activity no callback runs at all.
     */
    fun showInter(idName: String, onNextScreen: () -> Unit) {
        activity?.let {
            AdsUtils.showInterstitialAds(
                it,
                idName,
                object : ShowAdsCallback() {
                    override fun onShowFailed(message: String?) {
                        super.onShowFailed(message)
                        EventLogger.logEvent("Inter_${idName}_Show_Fail")
                        nextToScreen()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        nextToScreen()
                    }

                    private fun nextToScreen() {
                        onNextScreen()
                    }

                    override fun onShowSuccess() {
                        super.onShowSuccess()
                        EventLogger.logEvent("Inter_${idName}_Show_Success")
                    }
                })
        }
    }

    fun loadBanner(idName: String, frAd: FrameLayout) {
        EventLogger.logEvent("Banner_${idName}_Load_Request")
        // Clears any earlier content of the container before the new banner is requested.
        frAd.removeAllViews()
        frameAd = frAd

        //load Ads
        banner = AdsUtils.loadBannerAds(
            requireActivity(),
            frAd,
            idName,
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    EventLogger.logEvent("Banner_${idName}_Load_Success")
                    try {
                        // On success the container is emptied again and the stored banner is shown
                        // in it; if banner is still null at this point, only a Show_Fail event is
                        // logged.
                        frAd.removeAllViews()
                        if (banner != null) {
                            EventLogger.logEvent("Banner_${idName}_Show_Success")
                            banner?.showAds(frAd)
                        } else {
                            EventLogger.logEvent("Banner_${idName}_Show_Fail")
                        }
                    } catch (e: Exception) {
                        EventLogger.logEvent("Banner_${idName}_Show_Fail")
                    }
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    EventLogger.logEvent("Banner_${idName}_Load_Fail")
                    // A failed load destroys and drops the banner, so later resume, pause and
                    // destroy calls skip it, and then empties the container.
                    banner?.destroyAds()
                    banner = null
                    try {
                        frAd.removeAllViews()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            },
            isShimmerBanner = AdsUtils.shimmerBanner,
            shimmerBaseColor = AdsUtils.shimmerBaseColor,
            shimmerHighlightColor = AdsUtils.shimmerHighlightColor
        )
    }

    fun loadNative(idName: String, frAd: FrameLayout) {
        EventLogger.logEvent("Native_${idName}_Load_Request")
        frameAd = frAd
        //load Ads
        native = activity?.let {
            AdsUtils.loadNativeAds(
                it, frAd, idName,
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        EventLogger.logEvent("Native_${idName}_Load_Success")
                        try {
                            // Same as the banner path: empty the container, then show the stored
                            // native ad, or log Show_Fail if it is null.
                            frAd.removeAllViews()
                            if(native!=null){
                                EventLogger.logEvent("Native_${idName}_Show_Success")
                                native?.showAds(frAd)
                            }else{
                                EventLogger.logEvent("Native_${idName}_Show_Fail")
                            }
                        } catch (e: Exception) {
                            EventLogger.logEvent("Native_${idName}_Show_Fail")
                            e.printStackTrace()
                        }
                    }

                    // Unlike the banner path, a failed native load only logs; native and the
                    // container are left as they are.
                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        EventLogger.logEvent("Native_${idName}_Load_Fail")
                    }
                })
        }

    }

    /**
     * Loads with the given activity, not the fragment's, and only logs the outcome; nothing here
     * shows the ad.
     */
    fun loadReward(activity: Activity, idName: String) {
        EventLogger.logEvent("Reward_${idName}_Load_Request")
        AdsUtils.loadRewardAds(
            activity,
            idName,
            object : LoadAdsCallback() {
                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    EventLogger.logEvent("Reward_${idName}_Load_Fail")
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    EventLogger.logEvent("Reward_${idName}_Load_Success")
                }
            })
    }

    fun showReward(activity: Activity, idName: String, onRewarded: () -> Unit) {
        AdsUtils.showRewardAds(
            activity,
            idName,
            object : ShowAdsCallback() {
                // onRewarded runs only when the helper reports a reward; amount and type are not
                // passed on.
                override fun onGetReward(amount: Int, type: String) {
                    onRewarded()
                }

                // A failed show logs an event and shows a short toast, and onRewarded is not
                // called.
                override fun onShowFailed(message: String?) {
                    EventLogger.logEvent("Reward_${idName}_Show_Fail")
                    Toast.makeText(
                        activity,
                        "Reward ad show fail!, please check your internet and try later.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onShowSuccess() {
                    super.onShowSuccess()
                    EventLogger.logEvent("Reward_${idName}_Show_Success")
                }
            })
    }

    companion object {
        /**
         * Replaces the fragment's arguments with a new Bundle filled by argsBuilder and returns
         * the same fragment for chaining, e.g. SomeFragment().withArgs { putString("k", v) }.
         */
        fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T =
            this.apply {
                arguments = Bundle().apply(argsBuilder)
            }
    }
}
