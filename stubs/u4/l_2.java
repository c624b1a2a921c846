// Stand-in for the mobile ads SDK: its precondition checks.
package u4;

import android.os.Looper;

public final class l_2 {

    /** Throws IllegalStateException(msg) off the main thread; with no main looper (off Android) it does nothing. */
    public static void d(String msg) {
        Looper main = Looper.getMainLooper();
        if (main != null && Looper.myLooper() != main) {
            throw new IllegalStateException(msg);
        }
    }

    /** Throws NullPointerException(msg) when o is null. */
    public static void i(Object o, String msg) {
        if (o == null) {
            throw new NullPointerException(msg);
        }
    }
}
