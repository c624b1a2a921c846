package listeners;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsaVia.seltetec.AdsManager;

/**
 * Shows the splash interstitial on the splash as soon as it loads. A failed load goes on with the
 * cross message at once.
 */
public final class SplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public SplashInterstitialLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        ad.setFullScreenContentCallback(new SplashAdContentCallback(activity));
        ad.show(activity);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdsManager.showCrossMessage(activity);
    }
}
