package com.norsaVia.seltetec;

/**
 * Both k and g dismiss the dialog and call finishedListener, so the caller continues on either
 * path.
 */
public final class InterstitialDismissCallback extends a1.a_2 {
    public final AdsManager.AdLoader.InterstitialHost host;

    public InterstitialDismissCallback(AdsManager.AdLoader.InterstitialHost host) {
        this.host = host;
    }

    @Override
    public final void k() {
        AdsManager.isAdShowing = false;
        if (AdsManager.AdLoader.interstitialDialog != null && AdsManager.AdLoader.interstitialDialog.isShowing())
            AdsManager.AdLoader.interstitialDialog.dismiss();
        if (host.finishedListener != null)
            host.finishedListener.onFinished();
    }

    @Override
    public final void o() {
        AdsManager.isAdShowing = true;
        // Counts each time o reports the interstitial as shown.
        AdsManager.interstitialShownCount++;
        if (AdsManager.AdLoader.interstitialDialog != null && AdsManager.AdLoader.interstitialDialog.isShowing())
            AdsManager.AdLoader.interstitialDialog.dismiss();
    }

    @Override
    public final void g() {
        AdsManager.isAdShowing = false;
        if (AdsManager.AdLoader.interstitialDialog != null && AdsManager.AdLoader.interstitialDialog.isShowing())
            AdsManager.AdLoader.interstitialDialog.dismiss();
        // Only g drops the ad reference. k leaves rewardedAd set.
        AdsManager.AdLoader.rewardedAd = null;
        if (host.finishedListener != null)
            host.finishedListener.onFinished();
    }
}
