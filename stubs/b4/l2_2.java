// Stand-in for the mobile ads SDK: starts the SDK on an executor thread.
package b4;

import android.content.Context;

public class l2_2 implements Runnable {
    public final p2_2 manager;
    public final Context context;
    /** Already queued in manager.b; it hears from the start itself. */
    public final com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener;

    public l2_2(p2_2 manager, Context context, com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (manager.e) {
            manager.d(context);
        }
    }
}
