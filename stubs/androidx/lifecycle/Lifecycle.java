// Stand-in for AndroidX Lifecycle's Lifecycle, with its Event enum.
package androidx.lifecycle;

public abstract class Lifecycle {
    /** Adds an observer. */
    public abstract void addObserver(LifecycleObserver observer);

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
