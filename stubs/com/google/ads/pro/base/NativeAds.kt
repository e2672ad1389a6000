// Stand-in for the in-house ads library's NativeAds (com.google.ads.pro.base, not served): a loaded
// native ad. No ad network is here, so it puts nothing in its frame and never shimmers.
package com.google.ads.pro.base

import android.widget.FrameLayout

class NativeAds<T> internal constructor() {

    /** Loads finish at once here. */
    val isLoading: Boolean = false

    fun enableShimmer() {}

    @Suppress("UNUSED_PARAMETER")
    fun showAds(frame: FrameLayout) {
    }

    fun destroyAds() {}

    /** Whether the ad is on screen: never, since nothing is put in the frame. */
    fun isShowing(): Boolean = false
}
