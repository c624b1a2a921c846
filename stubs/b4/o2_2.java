// Stand-in for the mobile ads SDK: tells the queued start-up listeners that the SDK has started.
package b4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class o2_2 {
    public final p2_2 manager;

    public o2_2(p2_2 manager) {
        this.manager = manager;
    }

    public void started() {
        List<OnInitializationCompleteListener> waiting;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            waiting = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        Map<String, String> status = manager.a();
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(status);
        }
    }
}
