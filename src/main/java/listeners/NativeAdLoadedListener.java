package listeners;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.norsaVia.seltetec.AdsManager;

/**
 * Each loaded native ad joins the cache that populateNativeAd takes from.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Context context;

    public NativeAdLoadedListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        AdsManager.AdLoader.nativeAds.add(ad);
    }
}
