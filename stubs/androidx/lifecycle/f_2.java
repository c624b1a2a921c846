// Stand-in for AndroidX Lifecycle's Lifecycle, with its Event enum.
package androidx.lifecycle;

public abstract class f_2 {
    /** Adds an observer. */
    public abstract void a(i_2 observer);

    public enum b_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
