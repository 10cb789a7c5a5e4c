/*
 * Stores the outcome of an interstitial ad load on the given WebActivity. On success its
 * mInterstitialAd field gets the loaded ad, on failure it is set to null, and both outcomes are
 * logged under WebActivity's tag.
 */
package com.android.advancedWebView.Activities;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class AdLoadCallback extends InterstitialAdLoadCallback {
    final WebActivity webActivity;

    AdLoadCallback(WebActivity webActivity) {
        this.webActivity = webActivity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        webActivity.mInterstitialAd = interstitialAd;
        Log.i(WebActivity.TAG, "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(WebActivity.TAG, loadAdError.getMessage());
        // Clearing the field on failure means no earlier ad stays stored after a failed load.
        webActivity.mInterstitialAd = null;
    }
}
