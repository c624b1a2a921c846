// Stand-in for the mobile ads SDK: an interstitial ad. Loads with a unit id succeed; showing it
// reports shown, then dismissed.
package e4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import t3.e_2;
import t3.j_2;

public final class a_2 {
    public final String unitId;
    private a1.a_2 contentCallback;

    private a_2(String unitId) {
        this.unitId = unitId;
    }

    /** Loads an ad for the unit; the callback hears on the main thread. */
    public static void a(Context context, String unitId, e_2 request, b_2 callback) {
        u4.l_2.i(unitId, "AdUnitId cannot be null.");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty()) {
                callback.h(new j_2(1, "Invalid request: empty ad unit id."));
            } else {
                callback.n((Object) new a_2(unitId));
            }
        });
    }

    public void b(a1.a_2 callback) {
        contentCallback = callback;
    }

    public void d(Activity activity) {
        if (contentCallback != null) {
            contentCallback.o();
            contentCallback.g();
        }
    }
}
