// Stand-in for the HTTP client's call: one GET request, run on a background thread with
// HttpURLConnection, its outcome delivered on the main thread.
package ga;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public final class b_2<T> {

    private static final AtomicInteger PENDING = new AtomicInteger();

    public final String url;
    private final Type bodyType;
    private final ha.a_2 converter;
    private boolean executed;

    b_2(String url, Type bodyType, ha.a_2 converter) {
        this.url = url;
        this.bodyType = bodyType;
        this.converter = converter;
    }

    /** Number of enqueued calls whose callback has not run yet (tests wait on it). */
    public static int pending() {
        return PENDING.get();
    }

    /** Enqueues the call. A call runs once; enqueuing it again throws. */
    public void o(d_2<T> callback) {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
        }
        PENDING.incrementAndGet();
        Thread worker = new Thread(() -> {
            Runnable delivery;
            try {
                b0_2<T> response = execute();
                delivery = () -> callback.b(this, response);
            } catch (Exception e) {
                delivery = () -> callback.a(this, e);
            }
            Runnable deliver = delivery;
            // The callbacks touch views, so they run on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    deliver.run();
                } finally {
                    PENDING.decrementAndGet();
                }
            });
        }, "http-call");
        worker.setDaemon(true);
        worker.start();
    }

    @SuppressWarnings("unchecked")
    private b0_2<T> execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Only a 2xx body is parsed; any other status leaves the body null.
            T body = status / 100 == 2 ? (T) converter.convert(bodyType, text) : null;
            return new b0_2<>(new b0_2.Raw(status, url), body);
        } finally {
            connection.disconnect();
        }
    }
}
