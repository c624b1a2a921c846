// Stand-in for the mobile ads SDK: an app-open ad. Loads with a unit id succeed; showing it
// reports shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd {
    public final String unitId;
    private FullScreenContentCallback contentCallback;

    private AppOpenAd(String unitId) {
        this.unitId = unitId;
    }

    /** Loads an ad for the unit; the callback hears on the main thread. */
    public static void load(Context context, String unitId, AdRequest request, AppOpenAdLoadCallback callback) {
        u4.l_2.i(unitId, "AdUnitId cannot be null.");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: empty ad unit id."));
            } else {
                callback.onAdLoaded(new AppOpenAd(unitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
            contentCallback.onAdDismissedFullScreenContent();
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
