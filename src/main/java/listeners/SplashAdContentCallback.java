package listeners;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.norsaVia.seltetec.AdsManager;

/**
 * The splash ad's content callback. Start-up goes on with the cross message whether the ad is
 * dismissed or fails to show.
 */
public final class SplashAdContentCallback extends FullScreenContentCallback {
    public final Activity activity;

    public SplashAdContentCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdsManager.isAdShowing = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdsManager.isAdShowing = false;
        AdsManager.showCrossMessage(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        AdsManager.isAdShowing = false;
        AdsManager.showCrossMessage(activity);
    }
}
