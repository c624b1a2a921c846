package listeners;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.norsaVia.seltetec.AdsManager;

/**
 * Shows the splash app open ad on the splash as soon as it loads. A failed load goes on with the
 * cross message at once.
 */
public final class SplashAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Activity activity;

    public SplashAppOpenLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        ad.setFullScreenContentCallback(new SplashAdContentCallback(activity));
        ad.show(activity);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdsManager.showCrossMessage(activity);
    }
}
