// Stand-in for AndroidX Lifecycle's GeneratedAdapter: the generated class that calls an observer's
// annotated methods.
package androidx.lifecycle;

public interface d_2 {
    void a(f_2.b_2 event, boolean onAny, o_2 logger);
}
