// Stand-in for the Realtime Database client's query parameters. The app only reads whole values,
// so only the default parameters (no ordering, no limits) exist.
package s7;

public final class j_2 {

    public static final j_2 f = new j_2();

    private j_2() {
    }
}
