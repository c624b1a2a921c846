// Stand-in for App Check's token result.
package c7;

public interface a_2 {
    /** The token. */
    String a();
}
