// Stand-in for the HTTP client's callback: receives a call's outcome on the main thread.
package ga;

public interface d_2<T> {

    /** The request failed: no connection, or a body that could not be parsed. */
    void a(b_2<T> call, Throwable t);

    /** The server answered, with any HTTP status. */
    void b(b_2<T> call, b0_2<T> response);
}
