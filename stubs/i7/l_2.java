// Stand-in for the Realtime Database client's value event listener (ValueEventListener).
package i7;

public interface l_2 {
    /** The value arrived. */
    void b(a_2 snapshot);

    /** The read was cancelled or failed. */
    void a(c_2 error);
}
