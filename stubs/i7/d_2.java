// Stand-in for the Realtime Database client's database object (FirebaseDatabase): its root (repo
// info), its config (the run loop its repo works on) and its repo, made on first use.
package i7;

import java.util.concurrent.Executor;

public final class d_2 {
    public final String a;
    public final Executor b;
    public n7.w_2 c;

    public d_2(String root, Executor runLoop) {
        a = root;
        b = runLoop;
    }
}
