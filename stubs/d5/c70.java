// Stand-in for the mobile ads SDK: its background executors.
package d5;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors whose threads are daemons named Ads.
 */
public final class c70 {
    public static final ExecutorService a = Executors.newCachedThreadPool(c70::daemon);
    public static final ExecutorService b = Executors.newSingleThreadExecutor(c70::daemon);

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "Ads");
        thread.setDaemon(true);
        return thread;
    }
}
