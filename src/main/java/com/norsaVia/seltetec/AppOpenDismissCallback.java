/*
 * Keeps AdsManager.isAdShowing and AppOpenManager.isShowingAd in step with the app-open ad's
 * full-screen state: both are set when it shows and both are cleared when it closes. On close it
 * also drops the host manager's appOpenAd and calls loadAd.
 */
package com.norsaVia.seltetec;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenDismissCallback extends FullScreenContentCallback {
    public final AdsManager.AppOpenManager.AppOpenManagerHost host;

    public AppOpenDismissCallback(AdsManager.AppOpenManager.AppOpenManagerHost host) {
        this.host = host;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // A failed show ends like a dismissal: both flags clear and a new ad is loaded.
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdsManager.isAdShowing = true;
        AdsManager.AppOpenManager.isShowingAd = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdsManager.isAdShowing = false;
        // The manager comes from the host on each dismissal rather than being stored in this
        // callback.
        AdsManager.AppOpenManager manager = host.appOpenManager;
        manager.appOpenAd = null;
        AdsManager.AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
