// Stand-in for Firebase components' Deferred (a dependency that may become available later).
package h8;

public interface a_2 {

    /** Gets the dependency's provider once it is available. */
    interface a_3 {
        void c(b_2 provider);
    }
}
