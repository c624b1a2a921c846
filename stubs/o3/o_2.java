// Stand-in for the data transport's upload scheduler: holds the event store it asks.
package o3;

public final class o_2 {
    public final p3.d_2 c;

    public o_2(p3.d_2 eventStore) {
        c = eventStore;
    }
}
