// Stand-in for the Realtime Database's app component: one database object per database root, each
// with a single-thread run loop.
package i7;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class e_2 {
    private final Map<String, d_2> databases = new HashMap<>();

    public synchronized d_2 a(String root) {
        d_2 database = databases.get(root);
        if (database == null) {
            database = new d_2(root, Executors.newSingleThreadExecutor(work -> {
                Thread thread = new Thread(work, "database-run-loop");
                thread.setDaemon(true);
                return thread;
            }));
            databases.put(root, database);
        }
        return database;
    }
}
