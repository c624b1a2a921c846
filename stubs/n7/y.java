// Stand-in for the Realtime Database client's repo manager: makes the repo of a database.
package n7;

import java.util.concurrent.Executor;

public final class y {

    private y() {
    }

    public static w_2 a(Executor runLoop, String root) {
        return new w_2(root, runLoop);
    }
}
