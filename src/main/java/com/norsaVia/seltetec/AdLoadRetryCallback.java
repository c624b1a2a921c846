package com.norsaVia.seltetec;

import android.content.Context;

import t3.j_2;

public final class AdLoadRetryCallback extends e4.b_2 {
    public final Context context;

    public AdLoadRetryCallback(Context context) {
        this.context = context;
    }

    @Override public final void h(j_2 error) {
        AdsManager.AdLoader.rewardedState = "FAILED"; AdsManager.AdLoader.rewardedInterstitialAd = null;
        // Counting down from 3 gives three retries: 2, 1 and 0 retry, and -1 stops.
        if (--AdsManager.AdLoader.maxRetries >= 0) AdsManager.AdLoader.loadRewardedAd(context);
    }
    @Override public final void n(Object o) {
        l4.a_2 ad=(l4.a_2)o;
        // A successful load restores the full retry budget.
        AdsManager.AdLoader.rewardedState="LOADED"; AdsManager.AdLoader.rewardedInterstitialAd=ad; AdsManager.AdLoader.maxRetries=3;
    }
}
