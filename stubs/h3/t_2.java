// Stand-in for the data transport's TransportContext: the backend events are sent to.
package h3;

public final class t_2 {
    public final String backend;

    public t_2(String backend) {
        this.backend = backend;
    }
}
