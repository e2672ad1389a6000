// Stand-in for the in-house ads library's LoadAdsCallback (com.google.ads.pro.callback, not served):
// hears whether an ad loaded.
package com.google.ads.pro.callback;

public class LoadAdsCallback {

    public void onLoadSuccess() {
    }

    public void onLoadFailed(String message) {
    }
}
