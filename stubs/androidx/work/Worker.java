// Stand-in for AndroidX WorkManager's Worker: a worker whose doWork runs synchronously on the work
// manager's background thread.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }
}
