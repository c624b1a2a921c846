// Stand-in for the Realtime Database client's event registration (a listener attached to a query).
package n7;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class k_2 {
    /** Set once the registration is removed; a removed registration gets no more events. */
    public final AtomicBoolean a = new AtomicBoolean();
    /** The manager that keeps track of it, once recorded there. */
    public u0_2 b;
    /** Whether it has been recorded by its manager. */
    public boolean c;
}
