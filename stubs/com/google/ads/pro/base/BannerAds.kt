// Stand-in for the in-house ads library's BannerAds (com.google.ads.pro.base, not served): a loaded
// banner. No ad network is here, so it puts nothing in its frame.
package com.google.ads.pro.base

import android.widget.FrameLayout

class BannerAds<T> internal constructor() {

    @Suppress("UNUSED_PARAMETER")
    fun showAds(frame: FrameLayout) {
    }

    fun pauseAds() {}

    fun resumeAds() {}

    fun destroyAds() {}
}
