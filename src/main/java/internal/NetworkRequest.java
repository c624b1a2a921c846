package internal;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>NetworkRequest</h1>
 * <p>A request identified by its cache key, with the markers of what happened to it.</p>
 *
 */
public class NetworkRequest {
    public final Object lock = new Object();
    // Told when the response for this request arrives; set under lock.
    public Object cacheListener;
    public final List<String> markers = new ArrayList<>();
    private final String cacheKey;

    public NetworkRequest(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public synchronized void addMarker(String marker) {
        markers.add(marker);
    }
}
