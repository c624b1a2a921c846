// Stand-in for AndroidX WorkManager's OneTimeWorkRequest: a request to run a worker class once.
package o1;

import androidx.work.ListenableWorker;

import java.util.UUID;

public class k_2 {
    public final UUID id = UUID.randomUUID();
    public final Class<? extends ListenableWorker> workerClass;

    public k_2(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    /** Builder of a one-time request. */
    public static class a_2 {
        private final Class<? extends ListenableWorker> workerClass;

        public a_2(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        /** Builds the request. */
        public k_2 a() {
            return new k_2(workerClass);
        }
    }
}
