/*
 * Base for view-binding activities: onCreate inflates the subclass's binding, sets it as content,
 * then runs the open setup hooks in a fixed order. Window code draws the layout behind transparent
 * system bars with navigation hidden. The rest wraps AdsUtils interstitial, banner, reward and
 * native ads, logging each request, success and failure through EventLogger. The banner and native
 * fields keep the loaded ad objects, which the load callbacks then show.
 */
package com.brinedor.colorcalltheme.ui.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.colorcalltheme.utils.EventLogger

abstract class BaseActivity<T: ViewBinding> : AppCompatActivity() {

    /**
     * Null until onCreate; binding dereferences it with !!, so reading binding earlier throws a
     * NullPointerException.
     */
    private var _binding: T? = null
    protected val binding get() = _binding!!
    private var frameAd: FrameLayout? = null
    /**
     * Holds what loadNativeAds returns; loadNative's success callback shows this object in the
     * container.
     */
    var native: NativeAds<*>? = null
    /**
     * JvmName renames the JVM accessors to bannerAds, so the explicit getBanner and setBanner
     * below do not clash with the accessors Kotlin would otherwise generate.
     */
    @get:JvmName("bannerAds") @set:JvmName("bannerAds")
    var banner: BannerAds<*>? = null

    // Function forms for the callers that use them.
    fun getBanner() = banner
    fun setBanner(value: BannerAds<*>?) { banner = value }

    abstract fun getViewBinding(): T

    /**
     * Each hook does nothing unless overridden; onCreate calls them as initViewModel, initView,
     * addEvent, addObservers, initData, which differs from their declaration order.
     */
    open fun initViewModel() {}

    open fun addObservers() {}

    open fun initView() {}

    open fun addEvent() {}

    open fun initData() {}



    /**
     * The binding is set as content before any hook runs, so every hook can use binding;
     * addObservers precedes initData, so observers exist before initData starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getViewBinding()
        setContentView(binding.root)
        initViewModel()
        initView()
        addEvent()
        addObservers()
        initData()

    }

    /**
     * The systemUiVisibility assignment replaces all earlier flags; onWindowFocusChanged sets a
     * value without SYSTEM_UI_FLAG_FULLSCREEN, so after any focus change this status-bar hiding is
     * no longer in effect.
     */
    protected fun hideStatusBar() {
        val w = window
        // Translucent status must be cleared and system bar backgrounds enabled for the
        // statusBarColor assignment below to take effect.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  //hide navigation bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN  //hide status bar
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        w.statusBarColor = Color.TRANSPARENT
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val w = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.decorView.systemUiVisibility =
            (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //hide navigation bar

                    )
        w.statusBarColor = Color.TRANSPARENT
    }


    /**
     * Event names embed idName, so "Home" yields Inter_Home_Load_Request, then
     * Inter_Home_Load_Success or Inter_Home_Load_Fail. onLoaded or onError runs from the matching
     * callback; showing the ad is left to showInter.
     */
    fun loadInter(idName: String, onLoaded: () -> Unit, onError: () -> Unit) {
        EventLogger.logEvent("Inter_${idName}_Load_Request")
        AdsUtils.loadInterstitialAds(
            this,
            idName,
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    EventLogger.logEvent("Inter_${idName}_Load_Success")
                    onLoaded.invoke()
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    EventLogger.logEvent("Inter_${idName}_Load_Fail")
                    onError.invoke()
                }
            }
        )
    }

    /**
     * onDismissAds runs once the ad closes or fails to show; show success alone does not trigger
     * it.
     */
    fun showInter(idName: String, onDismissAds: () -> Unit) {
        // Only an exception thrown while calling showInterstitialAds is caught; onDismissAds then
        // runs at once, so the caller still moves on.
        try {
            AdsUtils.showInterstitialAds(
                this,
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

                    override fun onShowSuccess() {
                        super.onShowSuccess()
                        EventLogger.logEvent("Inter_${idName}_Show_Success")
                    }

                    private fun nextToScreen() {
                        onDismissAds.invoke()
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            onDismissAds.invoke()
        }
    }

    /**
     * Empties frAd, remembers it in frameAd and stores the returned BannerAds in banner. Since
     * banner is assigned only when loadBannerAds returns, a success delivered before that finds
     * null and logs Show_Fail.
     */
    fun loadBanner(idName: String, frAd: FrameLayout) {
        EventLogger.logEvent("Banner_${idName}_Load_Request")

        frAd.removeAllViews()
        frameAd = frAd
        banner = AdsUtils.loadBannerAds(
            this,
            frAd,
            idName,
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    EventLogger.logEvent("Banner_${idName}_Load_Success")
                    try {
                        // Emptying the container first lets showAds add the banner into a clear
                        // frame; a thrown exception is logged as Show_Fail.
                        frAd.removeAllViews()
                        if (banner != null) {
                            EventLogger.logEvent("Banner_${idName}_Show_Success")
                            banner?.showAds(frAd)
                        } else
                            EventLogger.logEvent("Banner_${idName}_Show_Fail")

                    } catch (e: Exception) {
                        EventLogger.logEvent("Banner_${idName}_Show_Fail")
                    }
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    EventLogger.logEvent("Banner_${idName}_Load_Fail")
                    // On failure the ad object is destroyed and banner cleared, so later reads of
                    // banner see no ad, and the container is emptied.
                    banner?.destroyAds()
                    banner = null
                    try {
                        frAd.removeAllViews()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            shimmerLayoutId = AdsUtils.shimmerBanner,
            shimmerHighLightColor = AdsUtils.shimmerHighlightColor,
            shimmerBaseColor = AdsUtils.shimmerBaseColor
        )
    }

    /**
     * Only requests and logs; with no caller callback, the caller cannot learn when loading
     * finishes.
     */
    fun loadRewardAds(activity: Activity, idShowAds: String) {
        EventLogger.logEvent("Reward_${idShowAds}_Load_Request")
        AdsUtils.loadRewardAds(
            activity,
            idShowAds,
            object : LoadAdsCallback() {

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    EventLogger.logEvent("Reward_${idShowAds}_Load_Fail")
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    EventLogger.logEvent("Reward_${idShowAds}_Load_Success")
                }
            }
        )
    }

    fun showRewardAds(
        activity: Activity,
        idShowAds: String,
        onAdsGranted: () -> Unit
    ) {
        // Set by onGetReward and checked in onAdClosed. Example: watching to the reward and then
        // closing runs onAdsGranted once; closing early runs nothing.
        var grantRewards = false
        AdsUtils.showRewardAds(
            activity,
            idShowAds,
            object : ShowAdsCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    if (grantRewards) {
                        onAdsGranted.invoke()
                    }
                }

                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    EventLogger.logEvent("Reward_${idShowAds}_Show_Fail")
                    // A failed show still calls onAdsGranted, so the caller grants the reward when
                    // the ad cannot be shown.
                    onAdsGranted.invoke()
                }

                override fun onGetReward(amount: Int, type: String) {
                    super.onGetReward(amount, type)
                    grantRewards = true
                }

                override fun onShowSuccess() {
                    super.onShowSuccess()
                    EventLogger.logEvent("Reward_${idShowAds}_Show_Success")
                }
            }
        )
    }

    /**
     * Unlike showRewardAds, onRewarded runs as soon as the reward is reported, not at close, and a
     * failed show only logs and shows a toast without calling onRewarded.
     */
    fun showReward(
        activity: Activity,
        idName: String,
        onRewarded: () -> Unit,
    ) {
        AdsUtils.showRewardAds(
            activity,
            idName,
            object : ShowAdsCallback() {
                override fun onGetReward(amount: Int, type: String) {
                    onRewarded.invoke()
                }

                override fun onShowFailed(message: String?) {
                    EventLogger.logEvent("Reward_${idName}_Show_Fail")
                    Toast.makeText(activity, "Reward ad show fail!, please check your internet and try later.", Toast.LENGTH_SHORT).show()
                }

                override fun onShowSuccess() {
                    super.onShowSuccess()
                    EventLogger.logEvent("Reward_${idName}_Show_Success")
                }
            }
        )
    }

    /**
     * Unlike loadBanner, frAd is not emptied before the request, and a load failure only logs,
     * leaving native as loadNativeAds returned it.
     */
    fun loadNative(idName: String, frAd: FrameLayout) {
        EventLogger.logEvent("Native_${idName}_Load_Request")

        frameAd = frAd
        native = AdsUtils.loadNativeAds(
            this,
            frAd,
            idName,
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    EventLogger.logEvent("Native_${idName}_Load_Success")
                    try {
                        // As with the banner, a success arriving before native is assigned logs
                        // Show_Fail.
                        frAd.removeAllViews()
                        if (native != null) {
                            EventLogger.logEvent("Native_${idName}_Show_Success")
                            native?.showAds(frAd)
                        } else
                            EventLogger.logEvent("Native_${idName}_Show_Fail")
                    } catch (e: Exception) {
                        EventLogger.logEvent("Native_${idName}_Show_Fail")
                        e.printStackTrace()
                    }
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    EventLogger.logEvent("Native_${idName}_Load_Fail")
                }
            }
        )
    }
}
