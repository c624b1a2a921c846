package com.norsaVia.seltetec;

public final class AppOpenDismissCallback extends a1.a_2 {
    public final AdsManager.AppOpenManager.AppOpenManagerHost host;

    public AppOpenDismissCallback(AdsManager.AppOpenManager.AppOpenManagerHost host) {
        this.host = host;
    }

    @Override
    public final void k() {
        // A failed show ends like a dismissal: both flags clear and a new ad is loaded.
        g();
    }

    @Override
    public final void o() {
        AdsManager.isAdShowing = true;
        AdsManager.AppOpenManager.isShowingAd = true;
    }

    @Override
    public final void g() {
        AdsManager.isAdShowing = false;
        AdsManager.AppOpenManager manager = host.appOpenManager;
        // The reference is dropped before loadAd so a used ad is never shown again.
        manager.appOpenAd = null;
        AdsManager.AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
