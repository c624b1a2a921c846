// Stand-in for the mobile ads SDK: hands loaded native ads to the app's listener.
package d5;

import i4.b_2;

public final class j10 {
    public final b_2.OnNativeAdLoadedListener listener;

    public j10(b_2.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loaded(b_2 ad) {
        listener.onNativeAdLoaded(ad);
    }
}
