// Stand-in for AndroidX WorkManager's WorkManagerImpl: runs enqueued one-time requests on a
// background thread, creating each worker with (Context, WorkerParameters).
package p1;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class k_2 {
    private static k_2 instance;

    public final Context context;
    /** One entry per enqueued request, in order; each completes with the worker's result. */
    public final List<Future<ListenableWorker.a_2>> results = Collections.synchronizedList(new ArrayList<>());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });

    private k_2(Context context) {
        this.context = context;
    }

    /** The work manager of the app. */
    public static synchronized k_2 c(Context context) {
        Context app = context.getApplicationContext();
        // A new application is a new process (as between tests on one host): a new manager.
        if (instance == null || instance.context != app) {
            instance = new k_2(app);
        }
        return instance;
    }

    /** Begins a continuation with these requests; its a() enqueues them. */
    public Continuation a(List<? extends o1.k_2> requests) {
        return new Continuation(new ArrayList<>(requests));
    }

    public final class Continuation {
        private final List<o1.k_2> requests;

        Continuation(List<o1.k_2> requests) {
            this.requests = requests;
        }

        /** Enqueues the requests. */
        public Continuation a() {
            for (o1.k_2 request : requests) {
                results.add(executor.submit(() -> run(request)));
            }
            return this;
        }
    }

    private ListenableWorker.a_2 run(o1.k_2 request) throws ReflectiveOperationException {
        ListenableWorker worker = request.workerClass
                .getConstructor(Context.class, WorkerParameters.class)
                .newInstance(context, new WorkerParameters(request.id));
        return worker.doWork();
    }
}
