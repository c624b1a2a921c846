// Stand-in for AndroidX Lifecycle's LifecycleObserver: the marker interface of lifecycle observers.
package androidx.lifecycle;

public interface LifecycleObserver {
}
