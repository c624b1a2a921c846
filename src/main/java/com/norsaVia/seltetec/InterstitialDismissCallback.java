package com.norsaVia.seltetec;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A failed show and a dismissal both dismiss the dialog and call finishedListener, so the caller
 * continues on either path.
 */
public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final AdsManager.AdLoader.InterstitialHost host;

    public InterstitialDismissCallback(AdsManager.AdLoader.InterstitialHost host) {
        this.host = host;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        AdsManager.isAdShowing = false;
        if (AdsManager.AdLoader.interstitialDialog != null && AdsManager.AdLoader.interstitialDialog.isShowing())
            AdsManager.AdLoader.interstitialDialog.dismiss();
        if (host.finishedListener != null)
            host.finishedListener.onFinished();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdsManager.isAdShowing = true;
        // Counts each time the interstitial is reported as shown.
        AdsManager.interstitialShownCount++;
        if (AdsManager.AdLoader.interstitialDialog != null && AdsManager.AdLoader.interstitialDialog.isShowing())
            AdsManager.AdLoader.interstitialDialog.dismiss();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdsManager.isAdShowing = false;
        if (AdsManager.AdLoader.interstitialDialog != null && AdsManager.AdLoader.interstitialDialog.isShowing())
            AdsManager.AdLoader.interstitialDialog.dismiss();
        // Only a dismissal drops the ad reference. A failed show leaves interstitialAd set.
        AdsManager.AdLoader.interstitialAd = null;
        if (host.finishedListener != null)
            host.finishedListener.onFinished();
    }
}
