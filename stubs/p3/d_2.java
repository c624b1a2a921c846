// Stand-in for the data transport's event store, as its scheduler sees it.
package p3;

public interface d_2 {
    /** Removes the events too old to send; returns how many were removed. */
    int e();

    /** Whether events wait to be sent to the given backend. */
    boolean l(h3.t_2 context);
}
