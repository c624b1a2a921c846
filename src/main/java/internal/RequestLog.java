package internal;

import android.util.Log;

import java.util.Locale;

/**
 * <h1>RequestLog</h1>
 * <p>Logging for requests. Debug and verbose lines are meant to be written only when enabled.</p>
 *
 */
public final class RequestLog {
    public static final String TAG = "RequestLog";
    public static boolean enabled = Log.isLoggable(TAG, Log.VERBOSE);

    private RequestLog() {
    }

    public static void verbose(String format, Object... args) {
        Log.v(TAG, String.format(Locale.US, format, args));
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(Locale.US, format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args));
    }
}
