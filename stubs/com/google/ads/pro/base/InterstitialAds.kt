// Stand-in for the in-house ads library's InterstitialAds (com.google.ads.pro.base, not served):
// only its load states are used.
package com.google.ads.pro.base

class InterstitialAds<T> private constructor() {

    enum class Status { LOADING, LOADED, FAILED }
}
