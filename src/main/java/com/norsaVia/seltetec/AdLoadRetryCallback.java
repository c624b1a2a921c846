/*
 * Updates AdLoader's shared rewarded-interstitial state from each load result. A success stores
 * the ad, marks it LOADED and resets maxRetries to 3. A failure clears the ad, marks it FAILED and
 * starts another load while the retry budget lasts.
 */
package com.norsaVia.seltetec;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class AdLoadRetryCallback extends InterstitialAdLoadCallback {
    public final Context context;

    public AdLoadRetryCallback(Context context) {
        this.context = context;
    }

    @Override public final void onAdFailedToLoad(LoadAdError error) {
        AdsManager.AdLoader.rewardedState = "FAILED"; AdsManager.AdLoader.rewardedInterstitialAd = null;
        // This is a pre-decrement: starting from 3, reloads run at 2, 1 and 0, giving three
        // retries. At -1 loading stops until a success resets the count.
        if (--AdsManager.AdLoader.maxRetries >= 0) AdsManager.AdLoader.loadRewardedAd(context);
    }
    @Override public final void onAdLoaded(Object o) {
        RewardedInterstitialAd ad=(RewardedInterstitialAd)o;
        AdsManager.AdLoader.rewardedState="LOADED"; AdsManager.AdLoader.rewardedInterstitialAd=ad; AdsManager.AdLoader.maxRetries=3;
    }
}
