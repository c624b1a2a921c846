package listeners;

import android.content.Context;

import com.norsaVia.seltetec.AdsManager;

/**
 * Each loaded native ad joins the cache that populateNativeAd takes from.
 */
public final class NativeAdLoadedListener implements i4.b_2.OnNativeAdLoadedListener {
    public final Context context;

    public NativeAdLoadedListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onNativeAdLoaded(i4.b_2 ad) {
        AdsManager.AdLoader.nativeAds.add(ad);
    }
}
