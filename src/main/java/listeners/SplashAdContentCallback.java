package listeners;

import android.app.Activity;

import com.norsaVia.seltetec.AdsManager;

/**
 * The splash ad's content callback. Start-up goes on with the cross message whether the ad is
 * dismissed or fails to show.
 */
public final class SplashAdContentCallback extends a1.a_2 {
    public final Activity activity;

    public SplashAdContentCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void o() {
        AdsManager.isAdShowing = true;
    }

    @Override
    public final void g() {
        AdsManager.isAdShowing = false;
        AdsManager.showCrossMessage(activity);
    }

    @Override
    public final void k() {
        AdsManager.isAdShowing = false;
        AdsManager.showCrossMessage(activity);
    }
}
