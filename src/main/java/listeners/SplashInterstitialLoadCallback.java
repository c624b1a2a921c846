package listeners;

import android.app.Activity;

import com.norsaVia.seltetec.AdsManager;

/**
 * Shows the splash interstitial on the splash as soon as it loads. A failed load goes on with the
 * cross message at once.
 */
public final class SplashInterstitialLoadCallback extends e4.b_2 {
    public final Activity activity;

    public SplashInterstitialLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void n(e4.a_2 ad) {
        ad.b(new SplashAdContentCallback(activity));
        ad.d(activity);
    }

    @Override
    public final void h(t3.j_2 error) {
        AdsManager.showCrossMessage(activity);
    }
}
