// Stand-in for the mobile ads SDK: the load callback of a full-screen ad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /** Loaded; the SDK calls this one. An interstitial goes on to onAdLoaded(InterstitialAd). */
    public void onAdLoaded(Object ad) {
        if (ad instanceof InterstitialAd) {
            onAdLoaded((InterstitialAd) ad);
        }
    }

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
