// Stand-in for the mobile ads SDK: its log.
package d5;

import android.util.Log;

public final class m70 {
    private static final String TAG = "Ads";

    public static void b(String msg) {
        Log.d(TAG, msg);
    }

    public static void h(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void i(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
