// Stand-in for the mobile ads SDK: the settings manager behind start-up (one per process).
package b4;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class p2_2 {
    private static p2_2 instance;

    /** Guards b, c and d. */
    public final Object a = new Object();
    /** Listeners waiting for start-up to finish. */
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Start-up is under way. */
    public boolean c;
    /** Start-up is done. */
    public boolean d;
    /** Guards f. */
    public final Object e = new Object();
    public Manager f;
    /** Request settings set before start-up; the app sets none. */
    public final Map<String, String> g = new HashMap<>();

    public static p2_2 b() {
        synchronized (p2_2.class) {
            if (instance == null) {
                instance = new p2_2();
            }
            return instance;
        }
    }

    /** Makes the internal manager once. */
    public void e(Context context) {
        if (f == null) {
            f = new Manager();
        }
    }

    /** Starts the SDK on the calling thread. */
    public void d(Context context) {
        f.start();
    }

    /** The start-up status: adapter name to state. */
    public Map<String, String> a() {
        Manager manager = f;
        return Collections.singletonMap("MobileAds", manager != null && manager.started ? "READY" : "NOT_READY");
    }

    public static final class Manager {
        private o2_2 startedCallback;
        private d5.ty adapterCreator;
        volatile boolean started;

        public void u2(o2_2 callback) throws RemoteException {
            startedCallback = callback;
        }

        public void y2(d5.ty creator) throws RemoteException {
            adapterCreator = creator;
        }

        void start() {
            started = true;
            if (startedCallback != null) {
                startedCallback.started();
            }
        }
    }
}
