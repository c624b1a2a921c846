/*
 * The constructor used decides what the four fields hold and so which methods work. The
 * string-based one feeds writeParams, and the activity one sets up a carousel view through
 * applyOrientation. The dispatch one backs holdIfInFlight and sendNextWaitingRequest, which share
 * a map from cache key to waiting requests. A method called on an instance built for another role
 * fails when it casts a field.
 */
package carousel;

import alirezat775.lib.carouselview.CarouselLayoutManager;
import alirezat775.lib.carouselview.CarouselView;

import android.content.res.Resources;
import android.util.Base64;
import android.util.JsonWriter;

import internal.DispatchThread;
import internal.JsonWritable;
import internal.JsonWriterUtil;
import internal.NetworkRequest;
import internal.RequestLog;
import internal.ResultDelivery;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * <h1>CarouselController</h1>
 * <p>Four untyped slots shared by three uses: a request description written out as JSON,
 * the setup of a carousel view, and the bookkeeping of requests waiting for an in-flight
 * request with the same cache key.</p>
 *
 */
public final class CarouselController implements JsonWritable {
    public Object uri;
    public Object verb;
    public Object headers;
    public Object body;

    /**
     * Dispatch role: uri starts as the cache-key map, verb is the thread stopped on interruption,
     * and headers is the queue that released waiters are put on.
     */
    public CarouselController(DispatchThread dispatchThread, PriorityBlockingQueue queue, ResultDelivery delivery) {
        uri = new HashMap<>();
        this.body = delivery;
        this.verb = dispatchThread;
        this.headers = queue;
    }

    public CarouselController(String uri, String method,
                              Map<String, String> headers, byte[] body) {
        this.uri = uri;
        this.verb = method;
        this.headers = headers;
        this.body = body;
    }
    /**
     * Writes a params object holding firstline {uri, verb}, then the headers through the helper,
     * then body only when one is set, Base64-encoded with flag 0, the DEFAULT mode that wraps long
     * output into lines.
     */
    @Override
    public final void writeParams(JsonWriter writer) throws IOException {
        String uri = (String) this.uri;
        String method = (String) this.verb;
        Map<String, String> headers = (Map<String, String>) this.headers;
        byte[] body = (byte[]) this.body;
        Object obj = JsonWriterUtil.sharedState;
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("uri").value(uri);
        writer.name("verb").value(method);
        writer.endObject();
        JsonWriterUtil.writeHeaders(writer, headers);
        if (body != null) {
            writer.name("body").value(Base64.encodeToString(body, 0));
        }
        writer.endObject();
    }

    /**
     * Stores a new layout manager in uri and installs it, then pads along the scroll axis: 0 pads
     * left and right, 1 pads top and bottom, and other values get no padding. Padding is 1 pixel
     * unless quarterPadding is set; then a 2000-pixel-high screen in orientation 1 gets 500 pixels
     * top and bottom.
     */
    public final void applyOrientation(int orientation, boolean quarterPadding) {
        CarouselLayoutManager manager = new CarouselLayoutManager((AppCompatActivity) verb, orientation);
        uri = manager;
        ((CarouselView) headers).setLayoutManager(manager);
        // Optionally pad by a quarter of the screen along the scroll axis
        int padding = 1;
        if (orientation != 0) {
            if (orientation == 1) {
                if (quarterPadding) {
                    Resources system = Resources.getSystem();
                    padding = system.getDisplayMetrics().heightPixels / 4;
                }
                ((CarouselView) headers).setPadding(0, padding, 0, padding);
            }
        } else {
            if (quarterPadding) {
                Resources system = Resources.getSystem();
                padding = system.getDisplayMetrics().widthPixels / 4;
            }
            ((CarouselView) headers).setPadding(padding, 0, padding, 0);
        }
    }

    /**
     * Runs when the request for cacheKey finishes. The first waiter is queued and the shorter list
     * is put back, so the key stays in flight. With no list or an empty one the key stays removed,
     * so the next request with it goes to the network.
     */
    public final synchronized void sendNextWaitingRequest(NetworkRequest request) {
        String cacheKey = request.getCacheKey();
        List list = (List) ((Map) this.uri).remove(cacheKey);
        if (list != null && !list.isEmpty()) {
            if (RequestLog.enabled) {
                RequestLog.debug("%d waiting requests for cacheKey=%s; resend to network", list.size(), cacheKey);
            }
            NetworkRequest next = (NetworkRequest) list.remove(0);
            ((Map) this.uri).put(cacheKey, list);
            synchronized (next.lock) {
                next.cacheListener = this;
            }
            try {
                ((BlockingQueue) headers).put(next);
            } catch (InterruptedException e) {
                RequestLog.error("Couldn't add request to queue. %s", e.toString());
                Thread.currentThread().interrupt();
                DispatchThread dispatchThread = (DispatchThread) this.verb;
                dispatchThread.stopped = true;
                dispatchThread.interrupt();
            }
        }
    }

    /**
     * A present key, even one mapped to null, means in flight, so the request joins its list and
     * true is returned. Otherwise the key is stored with null and false tells the caller to send
     * it. For two requests with key A, the first returns false and the second creates the list
     * [second] and returns true.
     */
    public final synchronized boolean holdIfInFlight(NetworkRequest request) {
        String cacheKey = request.getCacheKey();
        if (((Map) this.uri).containsKey(cacheKey)) {
            List list = (List) ((Map) this.uri).get(cacheKey);
            if (list == null) {
                list = new ArrayList<>();
            }
            request.addMarker("waiting-for-response");
            list.add(request);
            ((Map) this.uri).put(cacheKey, list);
            if (RequestLog.enabled) {
                RequestLog.verbose("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
            }
            return true;
        }
        ((Map) this.uri).put(cacheKey, null);
        synchronized (request.lock) {
            request.cacheListener = this;
        }
        if (RequestLog.enabled) {
            RequestLog.verbose("new request, sending to network %s", cacheKey);
        }
        return false;
    }

    public CarouselController(AppCompatActivity appCompatActivity, CarouselView carouselView, CarouselAdapter adapter) {
        verb = appCompatActivity;
        headers = carouselView;
        this.body = adapter;
        // uri is still null here, so applyOrientation(1, true) always runs and leaves an
        // orientation-1 manager in uri, which is installed again below.
        if (uri == null) {
            applyOrientation(1, true);
        }
        carouselView.setLayoutManager((CarouselLayoutManager) uri);
        ((CarouselView) headers).setAdapter((CarouselAdapter) this.body);
        ((CarouselView) headers).setAutoScroll(false);
    }

}
