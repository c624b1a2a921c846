// Stand-in for the mobile ads SDK: the native ad loader and its builder. A load with a unit id
// hands one native ad, its texts made from the unit id, to the listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final Setup setup;

    private AdLoader(Setup setup) {
        this.setup = setup;
    }

    public void loadAd(AdRequest request) {
        String unitId = setup.unitId;
        d5.j10 listener = setup.listener;
        b4.q3_2 adListener = setup.adListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty()) {
                if (adListener != null) {
                    adListener.failed(new LoadAdError(1, "Invalid request: empty ad unit id."));
                }
            } else if (listener != null) {
                listener.loaded(new NativeAd("Ad for " + unitId, "Sponsored content from ad unit " + unitId,
                        "Open", new NativeAd.Image(new ColorDrawable(0xFF000000 | unitId.hashCode())),
                        new NativeAd.Image(new ColorDrawable(0xFF000000 | ~unitId.hashCode()))));
            }
        });
    }

    public static final class Builder {
        public final Setup b;

        public Builder(Context context, String unitId) {
            u4.l_2.i(context, "context cannot be null");
            b = new Setup(unitId);
        }

        public AdLoader build() {
            return new AdLoader(b);
        }
    }

    /** What the builder collects: the unit, the listeners and the options. */
    public static final class Setup {
        final String unitId;
        d5.j10 listener;
        b4.q3_2 adListener;
        d5.ur options;

        Setup(String unitId) {
            this.unitId = unitId;
        }

        public void t1(d5.j10 listener) throws RemoteException {
            this.listener = listener;
        }

        public void W0(b4.q3_2 adListener) throws RemoteException {
            this.adListener = adListener;
        }

        public void O2(d5.ur options) throws RemoteException {
            this.options = options;
        }
    }
}
