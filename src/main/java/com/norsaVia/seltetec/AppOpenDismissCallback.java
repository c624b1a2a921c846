package com.norsaVia.seltetec;

public final class AppOpenDismissCallback extends a1.a_2 {
    public final AdsManager.AppOpenManager.AppOpenManagerHost host;

    public AppOpenDismissCallback(AdsManager.AppOpenManager.AppOpenManagerHost host) {
        this.host = host;
    }

    @Override
    public final void k() {
        AdsManager.isAdShowing = false;
    }

    @Override
    public final void o() {
        // Both flags are set here, but k clears only AdsManager.isAdShowing.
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
