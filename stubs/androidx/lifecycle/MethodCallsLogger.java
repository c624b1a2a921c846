// Stand-in for AndroidX Lifecycle's MethodCallsLogger: which observer methods a dispatch has called.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public final Map<String, Integer> a = new HashMap<>();
}
