/*
 * Gathers static helpers and ready-made instances of one class that implements five callback
 * interfaces, each method handling its argument directly with no stored state. Untyped arguments
 * are cast to the expected type, so a wrong type fails with a ClassCastException.
 */
package util;

import android.os.Looper;

import checks.NullChecks;

import flags.FlagDefaults;
import flags.SettingSupplier;

import internal.Completable;
import internal.Encodings;
import internal.ErrorFormatter;
import internal.EventHandler;
import internal.EventPayload;
import internal.EventTarget;
import internal.IntValue;
import internal.JsonStreamFactory;
import internal.ResultListener;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import result.FailedResult;

import settings.BufferHolder;
import settings.SettingsRegistry;
import settings.StreamHolder;

public class AppUtils implements JsonStreamFactory, ResultListener, EventHandler, ErrorFormatter, SettingSupplier {

    public static final AppUtils defaultInstance = new AppUtils();
    public static final IntValue zeroValue = new IntValue(0);
    public static final AppUtils fallbackInstance = new AppUtils();
    public static final AppUtils nullInstance = new AppUtils();
    public static final AppUtils emptyInstance = new AppUtils();
    public static final BufferHolder bufferHolder = new BufferHolder();
    public static final StreamHolder streamHolder = new StreamHolder();
    public static final AppUtils lastInstance = new AppUtils();
    public static AppUtils sharedInstance;
    /**
     * Returns an immutable one-element list. The value check only guards the call's result, and a
     * null element is allowed.
     */
    public static final List singletonList2(Object obj) {
        List singletonList = Collections.singletonList(obj);
        NullChecks.checkValue(singletonList, "singletonList(element)");
        return singletonList;
    }
    public static void checkArgument(boolean status) {
        if (!status) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * True only on the thread that owns the main Looper; a thread with no Looper gets null from
     * myLooper and so false.
     */
    public static final boolean isMainThread() { return Looper.myLooper() == Looper.getMainLooper();}

    /**
     * Yields an empty string whatever exception is passed.
     */
    @Override
    public Object describeError(Object obj) {
        Exception e = (Exception) obj;
        return "";
    }

    @Override
    public Object getSettings() {
        List list = FlagDefaults.entries;
        return SettingsRegistry.instance.get().value();
    }

    /**
     * Null-aware equality: (null, null) is true by reference, (null, "a") is false, and otherwise
     * obj1.equals decides.
     */
    public static boolean objectEquals(Object obj1, String obj2) {
        if (obj1 != obj2) {
            if ((obj1 == null) || !obj1.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void handleEvent(Object obj, EventTarget target) {
        EventPayload payload = (EventPayload) obj;
    }

    /**
     * Serializes the JSON to text, encodes it with the shared charset and wraps the bytes in an
     * in-memory stream.
     */
    @Override
    public Object jsonToStream(JSONObject json) {
        Charset charset = Encodings.charset;
        return new ByteArrayInputStream(json.toString().getBytes(Encodings.charset));
    }

    /**
     * Only a FailedResult reaches the failure handler, which receives its cause; any other object,
     * including null, is ignored.
     */
    public static final void reportEvent(Object obj) {
        if (obj instanceof FailedResult) {
            errors.FailureHandler.handle(((FailedResult) obj).cause);
        }
    }

    @Override
    public void onResult(Object obj) {
        Completable completable = (Completable) obj;
        completable.complete();
    }

    public AppUtils() { }

    public AppUtils(int unused) { }

}
