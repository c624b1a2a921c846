// Stand-in for the data transport's synchronization guard.
package q3;

public interface a_2 {

    /** Work run under the guard. */
    interface a_3 {
        Object b();
    }
}
