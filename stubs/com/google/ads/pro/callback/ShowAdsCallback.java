// Stand-in for the in-house ads library's ShowAdsCallback (com.google.ads.pro.callback, not served):
// hears an ad being shown, failing to show, earning a reward and being closed.
package com.google.ads.pro.callback;

public class ShowAdsCallback {

    public void onShowSuccess() {
    }

    public void onShowFailed(String message) {
    }

    public void onAdClosed() {
    }

    public void onGetReward(int amount, String type) {
    }
}
