// Stand-in for the mobile ads SDK: hands loaded native ads to the app's listener.
package d5;

import com.google.android.gms.ads.nativead.NativeAd;

public final class j10 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public j10(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loaded(NativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
