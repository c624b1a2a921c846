/*
 * Unit tests for several independent helpers, each built directly without opening a screen: a
 * colour round trip, the AppUtils static helpers, the CarouselController request writer and its
 * holding of requests that share a key, and three handler callbacks fed a cursor, an in-memory
 * database or finished tasks. Robolectric runs Android classes such as MatrixCursor, JsonWriter
 * and SQLiteDatabase on the JVM here, and AppTestCase resets the shared ad state before each test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonWriter;

import app.seltetec.handlers.ConfigureNavigationTask;
import app.seltetec.handlers.MetricsCleanupCallback;
import app.seltetec.handlers.ResponseCacheLoader;
import app.seltetec.handlers.ReviewNavigationTask;

import carousel.CarouselController;

import internal.DispatchThread;
import internal.NetworkRequest;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.Test;

import util.AppUtils;

/** CAM16 colour, util.AppUtils, carousel.CarouselController and the merged handlers. */
public class LibraryTest extends AppTestCase {

    @Test
    public void cam16RoundTripsColoursAndWhiteHasFullLightness() {
        // The seven colours cover the three primaries, a grey, an arbitrary mix and both ends of
        // the range, which the lightness checks below reuse.
        for (int colour : new int[] {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF808080, 0xFF123456, 0xFFFFFFFF, 0xFF000000}) {
            d0.a_2 cam = d0.a_2.a(colour);
            assertTrue(cam.a >= 0 && cam.a < 360);
            // Converting with d0.a_2.a and back with c(d0.l_2.k) must reproduce the exact ARGB
            // int; the hex string labels a failure with the colour that broke.
            assertEquals(Integer.toHexString(colour), colour, cam.c(d0.l_2.k));
            // A second route rebuilds the object from only its fields c, b and a through d0.a_2.b,
            // and must also give back the exact colour.
            assertEquals(colour, d0.a_2.b(cam.c, cam.b, cam.a).c(d0.l_2.k));
        }
        // By CAM16's definition J = 100 (A / Aw)^(cz): 100 for the white, 0 for black.
        assertEquals(100f, d0.a_2.a(0xFFFFFFFF).c, 0.01f);
        // Black sits at the other end of the scale; the same 0.01 tolerance absorbs float
        // rounding.
        assertEquals(0f, d0.a_2.a(0xFF000000).c, 0.01f);
    }

    @Test
    public void appUtilsHelpers() throws Exception {
        // checkArgument returns quietly on true and throws IllegalArgumentException on false.
        AppUtils.checkArgument(true);
        assertThrows(IllegalArgumentException.class, () -> AppUtils.checkArgument(false));

        // Under Robolectric the test body runs on the main looper's thread, so this is true; a new
        // thread must see false, and join makes its write visible before the read.
        assertTrue(AppUtils.isMainThread());
        AtomicBoolean other = new AtomicBoolean(true);
        Thread thread = new Thread(() -> other.set(AppUtils.isMainThread()));
        thread.start();
        thread.join();
        assertFalse(other.get());

        // Two nulls count as equal, a new String equals its literal by value rather than identity,
        // and a single null on either side gives false without throwing.
        assertTrue(AppUtils.objectEquals(null, null));
        assertTrue(AppUtils.objectEquals(new String("a"), "a"));
        assertFalse(AppUtils.objectEquals(null, "a"));
        assertFalse(AppUtils.objectEquals("a", null));

        // singletonList2 accepts null as its one element and returns a list that rejects add.
        List<?> one = AppUtils.singletonList2(null);
        assertEquals(1, one.size());
        assertNull(one.get(0));
        assertThrows(UnsupportedOperationException.class, () -> one.add(null));

        // The accented é checks that the stream's bytes decode as UTF-8; an ASCII-only value would
        // decode the same under most single-byte charsets and prove nothing.
        JSONObject json = new JSONObject().put("q", "caf\u00e9");
        InputStream stream = (InputStream) AppUtils.defaultInstance.jsonToStream(json);
        assertEquals("caf\u00e9", new JSONObject(new String(stream.readAllBytes(), "UTF-8")).getString("q"));

        // reportEvent ignores a plain object, rethrows a FailedResult's unchecked cause as the
        // very same instance, and wraps a checked cause in a RuntimeException whose getCause is
        // that exception.
        AppUtils.reportEvent("not a failure");
        IllegalStateException cause = new IllegalStateException();
        assertSame(cause, assertThrows(IllegalStateException.class,
                () -> AppUtils.reportEvent(new result.FailedResult(cause))));
        Exception checked = new Exception();
        assertSame(checked, assertThrows(RuntimeException.class,
                () -> AppUtils.reportEvent(new result.FailedResult(checked))).getCause());

        // A one-element array lets the lambda change a counter; onResult must run the Completable
        // once before it returns.
        int[] completed = new int[1];
        AppUtils.defaultInstance.onResult((internal.Completable) () -> completed[0]++);
        assertEquals(1, completed[0]);
    }

    /**
     * writeParams writes a single "params" member, so the helper opens and closes the enclosing
     * object itself and parses the text back to read that member.
     */
    private static JSONObject params(CarouselController request) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        request.writeParams(writer);
        writer.endObject();
        writer.close();
        return new JSONObject(out.toString()).getJSONObject("params");
    }

    @Test
    public void carouselControllerWritesTheRequestAsJson() throws Exception {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Accept", "text/plain");
        // The expected shape is params.firstline.uri and .verb, params.headers as a name-to-value
        // object, and params.body as Base64 of the raw bytes; decoding with flags 0 and reading
        // index 2 gives back the byte 3.
        JSONObject params = params(new CarouselController("http://h/p", "POST", headers, new byte[] {1, 2, 3}));
        assertEquals("http://h/p", params.getJSONObject("firstline").getString("uri"));
        assertEquals("POST", params.getJSONObject("firstline").getString("verb"));
        assertEquals("text/plain", params.getJSONObject("headers").getString("Accept"));
        assertEquals(3, Base64.decode(params.getString("body"), 0)[2]);

        // With null headers and body, headers is still written as JSON null while body is left out
        // entirely.
        params = params(new CarouselController("http://h/p", "GET", null, null));
        assertTrue(params.isNull("headers"));
        assertFalse(params.has("body"));
    }

    @Test
    public void carouselControllerHoldsRequestsWhileOneIsInFlight() {
        // The comparator ranks every request equal, which is enough because the queue never holds
        // more than one request at a time here.
        PriorityBlockingQueue<NetworkRequest> queue = new PriorityBlockingQueue<>(4, (a, b) -> 0);
        CarouselController waiting = new CarouselController(new DispatchThread(), queue, null);
        NetworkRequest first = new NetworkRequest("k");
        NetworkRequest second = new NetworkRequest("k");
        // The first request for key "k" passes and gets the controller as its cacheListener; a
        // different key also passes, while a second "k" is held and marked waiting-for-response.
        assertFalse(waiting.holdIfInFlight(first));
        assertSame(waiting, first.cacheListener);
        assertFalse(waiting.holdIfInFlight(new NetworkRequest("other")));
        assertTrue(waiting.holdIfInFlight(second));
        assertTrue(second.markers.contains("waiting-for-response"));

        // When first finishes, the held second is put on the queue and takes over as the in-flight
        // request for "k", so yet another "k" is held again.
        waiting.sendNextWaitingRequest(first);
        assertSame(second, queue.poll());
        assertSame(waiting, second.cacheListener);
        assertTrue(waiting.holdIfInFlight(new NetworkRequest("k")));

        // Finishing second moves the third held request to the queue; after clearing it, finishing
        // again finds nothing waiting, leaves the queue empty and frees the key for the next "k".
        waiting.sendNextWaitingRequest(second);
        queue.clear();
        waiting.sendNextWaitingRequest(second);
        assertTrue(queue.isEmpty());
        assertFalse(waiting.holdIfInFlight(new NetworkRequest("k")));
    }

    @Test
    public void responseCacheLoaderGroupsCursorRowsByKey() {
        // Rows with id 1 are split by a row with id 2, so the grouping must collect by key rather
        // than by runs of adjacent rows.
        MatrixCursor cursor = new MatrixCursor(new String[] {"id", "name", "value"});
        cursor.addRow(new Object[] {1, "a", "x"});
        cursor.addRow(new Object[] {2, "b", "y"});
        cursor.addRow(new Object[] {1, "c", "z"});
        Map<Long, Set<p3.v_2.b_2>> groups = new HashMap<>();
        // apply fills the caller's map in place with one set of (name, value) pairs per id; ids
        // are read back as Long keys.
        new ResponseCacheLoader(groups).apply(cursor);
        assertEquals(Set.of(new p3.v_2.b_2("a", "x"), new p3.v_2.b_2("c", "z")), groups.get(1L));
        assertEquals(Set.of(new p3.v_2.b_2("b", "y")), groups.get(2L));
    }

    @Test
    public void metricsCleanupClearsDroppedEventsAndStampsTheUpload() {
        // SQLiteDatabase.create(null) gives an in-memory database holding just the two tables
        // touched: one dropped row and an old upload time of 5.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER)");
        db.execSQL("INSERT INTO log_event_dropped VALUES ('s', 1)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (5)");
        // The lambda passed in always returns 1234, so afterwards the dropped table must be empty
        // and the stored upload time exactly 1234.
        new MetricsCleanupCallback(new p3.v_2(() -> 1234L)).apply(db);
        try (Cursor dropped = db.rawQuery("SELECT * FROM log_event_dropped", null);
             Cursor state = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", null)) {
            assertEquals(0, dropped.getCount());
            assertTrue(state.moveToFirst());
            assertEquals(1234L, state.getLong(0));
        }
    }

    /**
     * Completes an s5.h_2 with either a result or an error and returns its task field, so each
     * then call below receives an already finished task.
     */
    private static s5.g_2 finishedTask(Object result, Exception error) {
        s5.h_2 source = new s5.h_2();
        if (error == null) {
            source.setResult(result);
        } else {
            source.setException(error);
        }
        return source.task;
    }

    @Test
    public void navigationTasksPassOnTheFinishedTask() {
        s5.h_2 source = new s5.h_2();
        // ReviewNavigationTask must copy the finished task's result, or its exception as the same
        // instance, into the source it was built with.
        new ReviewNavigationTask(source).then(finishedTask("r", null));
        assertEquals("r", source.task.getResult());

        source = new s5.h_2();
        IllegalStateException error = new IllegalStateException();
        new ReviewNavigationTask(source).then(finishedTask(null, error));
        assertSame(error, source.task.getException());

        // ConfigureNavigationTask counts its latch down on completion, taking it from 1 to 0.
        CountDownLatch latch = new CountDownLatch(1);
        new ConfigureNavigationTask(latch).then(finishedTask("r", null));
        assertEquals(0, latch.getCount());
    }
}
