// Stand-in for the mobile ads SDK: loads a rewarded interstitial ad off the calling thread.
package l4;

import android.content.Context;
import android.os.RemoteException;

import d5.m70;
import d5.p40;
import d5.q40;

/**
 * Starts a rewarded load for the unit; a RemoteException is logged, not passed to the callback.
 */
public final class b_2 implements Runnable {
    public final Context context;
    public final String unitId;
    public final com.google.android.gms.ads.AdRequest request;
    public final com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback callback;

    public b_2(Context context, String unitId, com.google.android.gms.ads.AdRequest request, com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback callback) {
        this.context = context;
        this.unitId = unitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        p40 loader = new p40(context, unitId);
        try {
            loader.a.A2(b4.y3.a(loader.b, request.a), new q40(callback, loader));
        } catch (RemoteException e) {
            m70.i("#007 Could not call remote method.", e);
        }
    }
}
