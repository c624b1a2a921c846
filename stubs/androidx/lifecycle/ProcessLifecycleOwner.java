// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: the lifecycle of the whole app, started
// while at least one of its activities is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProcessLifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final Registry registry = new Registry();

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    public Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * The process owner's registry. It watches the app's activities from the first observer on, and
     * sends ON_START to the observers each time the number of started activities goes from 0 to 1.
     */
    public static final class Registry extends Lifecycle implements Application.ActivityLifecycleCallbacks {
        private final List<GeneratedAdapter> adapters = new ArrayList<>();
        // Activities seen started and not yet stopped; one stopped before it was seen is ignored,
        // so the count never goes below 0.
        private final Set<Activity> started = Collections.newSetFromMap(new IdentityHashMap<>());
        private Application watched;

        @Override
        public void addObserver(LifecycleObserver observer) {
            GeneratedAdapter adapter = adapterFor(observer);
            Application app = currentApplication();
            // A new application is a new process (as between tests on one host): start over.
            if (app != watched) {
                adapters.clear();
                started.clear();
                findStartedActivities();
                app.registerActivityLifecycleCallbacks(this);
                watched = app;
            }
            adapters.add(adapter);
            // An observer added while the app is started catches up at once, as the real registry
            // brings a new observer to the owner's state.
            if (!started.isEmpty()) {
                adapter.callMethods(Lifecycle.Event.ON_START, false, new MethodCallsLogger());
            }
        }

        // The generated adapter of package.Outer$Inner is package.Outer_Inner_LifecycleAdapter,
        // with a constructor taking the observer.
        private static GeneratedAdapter adapterFor(LifecycleObserver observer) {
            Class<?> type = observer.getClass();
            String pkg = type.getPackage() == null ? "" : type.getPackage().getName() + ".";
            String name = type.getName().substring(pkg.length()).replace('$', '_') + "_LifecycleAdapter";
            try {
                Class<?> adapterClass = Class.forName(pkg + name, true, type.getClassLoader());
                return (GeneratedAdapter) adapterClass.getConstructor(type).newInstance(observer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No lifecycle adapter for " + type.getName(), e);
            }
        }

        private static Application currentApplication() {
            try {
                Class<?> thread = Class.forName("android.app.ActivityThread");
                return (Application) thread.getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application", e);
            }
        }

        // Activities the host already runs when watching begins: those not stopped and not finishing.
        private void findStartedActivities() {
            try {
                Class<?> thread = Class.forName("android.app.ActivityThread");
                Object current = thread.getMethod("currentActivityThread").invoke(null);
                Field records = thread.getDeclaredField("mActivities");
                records.setAccessible(true);
                Field stopped = Activity.class.getDeclaredField("mStopped");
                stopped.setAccessible(true);
                for (Object record : ((Map<?, ?>) records.get(current)).values()) {
                    Field field = record.getClass().getDeclaredField("activity");
                    field.setAccessible(true);
                    Activity activity = (Activity) field.get(record);
                    if (activity != null && !activity.isFinishing() && !stopped.getBoolean(activity)) {
                        started.add(activity);
                    }
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Nothing known yet: counting starts from the next activity start.
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started.add(activity) && started.size() == 1) {
                for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
                    adapter.callMethods(Lifecycle.Event.ON_START, false, new MethodCallsLogger());
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started.remove(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            started.remove(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
