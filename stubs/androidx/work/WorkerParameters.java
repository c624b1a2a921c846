// Stand-in for AndroidX WorkManager's WorkerParameters: what a worker is created with.
package androidx.work;

import java.util.UUID;

public class WorkerParameters {
    public final UUID id;

    public WorkerParameters(UUID id) {
        this.id = id;
    }
}
