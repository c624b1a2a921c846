package listeners;

import android.app.Activity;

import com.norsaVia.seltetec.AdsManager;

/**
 * Shows the splash app open ad on the splash as soon as it loads. A failed load goes on with the
 * cross message at once.
 */
public final class SplashAppOpenLoadCallback extends v3.a_2.a_3 {
    public final Activity activity;

    public SplashAppOpenLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void n(v3.a_2 ad) {
        ad.b(new SplashAdContentCallback(activity));
        ad.c(activity);
    }

    @Override
    public final void h(t3.j_2 error) {
        AdsManager.showCrossMessage(activity);
    }
}
