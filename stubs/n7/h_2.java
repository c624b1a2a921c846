// Stand-in for the Realtime Database client's token request: hands the fetched token, or the
// error, to its listener on its executor.
package n7;

import java.util.concurrent.Executor;

public final class h_2 {

    /** Gets the outcome of the request. */
    public interface Listener {
        void a(String token);

        void b(String error);
    }

    public final Executor a;
    public final Listener b;

    public h_2(Executor executor, Listener listener) {
        a = executor;
        b = listener;
    }

    /** The token arrived (null when there is none). */
    public void a(String token) {
        a.execute(() -> b.a(token));
    }
}
