// Stand-in for Crashlytics' deferred native component proxy: takes the native component once its
// provider is available.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<Object> component = new AtomicReference<>();

    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, h8.b_2 provider) {
        proxy.component.set(provider.get());
    }
}
