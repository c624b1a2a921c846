// Stand-in for the Realtime Database client's repo: runs its work in order on its run loop, reads
// values through the database's REST form (<root>/<path>.json) and hands them to their listeners
// on the main thread.
package n7;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

public final class w_2 {
    private final String root;
    private final Executor runLoop;

    public w_2(String root, Executor runLoop) {
        this.root = root;
        this.runLoop = runLoop;
    }

    public void h(Runnable work) {
        runLoop.execute(work);
    }

    /** Reads the value the registration asks for and delivers it; runs on the run loop. */
    public void addValueRegistration(r0_2 registration) {
        String url = root + registration.f.a + ".json";
        i7.a_2 snapshot = null;
        i7.c_2 error = null;
        try {
            snapshot = new i7.a_2(read(url));
        } catch (IOException | JsonParseException e) {
            error = new i7.c_2("Could not read " + url + ": " + e.getMessage());
        }
        i7.a_2 value = snapshot;
        i7.c_2 failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (registration.a.get()) {
                return;
            }
            if (failure == null) {
                registration.e.b(value);
            } else {
                registration.e.a(failure);
            }
        });
    }

    private static JsonElement read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            }
        } finally {
            connection.disconnect();
        }
    }
}
