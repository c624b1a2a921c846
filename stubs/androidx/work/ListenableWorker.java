// Stand-in for AndroidX WorkManager's ListenableWorker: a unit of background work and its result.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    public final Context context;
    public final WorkerParameters parameters;

    public ListenableWorker(Context context, WorkerParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    /** Does the work on a background thread. */
    public abstract a_2 doWork();

    /** The result of a piece of work. */
    public abstract static class a_2 {
        /** Success. */
        public static final class c_2 extends a_2 {
            @Override
            public String toString() {
                return "Success";
            }
        }
    }
}
