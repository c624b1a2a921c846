// Stand-in for the mobile ads SDK: passes a rewarded load's result on to the app's load callback.
package d5;

public final class q40 {
    public final com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback callback;
    public final p40 loader;

    public q40(com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback callback, p40 loader) {
        this.callback = callback;
        this.loader = loader;
    }

    /** The ad loaded: the callback gets the ad itself. */
    public void loaded() {
        callback.onAdLoaded((Object) loader);
    }

    public void failed(com.google.android.gms.ads.LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
