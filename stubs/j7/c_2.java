// Stand-in for the Realtime Database's auth token provider: holds the auth provider once it is
// available.
package j7;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<f7.a_2> b = new AtomicReference<>();
}
