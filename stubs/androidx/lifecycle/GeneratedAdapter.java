// Stand-in for AndroidX Lifecycle's GeneratedAdapter: the generated class that calls an observer's
// annotated methods.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
