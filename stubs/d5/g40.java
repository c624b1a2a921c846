// Stand-in for the mobile ads SDK: the loader of a rewarded interstitial ad. Loads with a unit id
// succeed; the result is posted on the main thread.
package d5;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import b4.h2_2;

public final class g40 {
    public final String unitId;

    public g40(String unitId) {
        this.unitId = unitId;
    }

    public void A2(h2_2 request, q40 callback) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                callback.failed(new com.google.android.gms.ads.LoadAdError(1, "Invalid request: empty ad unit id."));
            } else {
                callback.loaded();
            }
        });
    }
}
