// Stand-in for the mobile ads SDK: the ad listener of a native ad load.
package t3;

public abstract class c_2 {
    /** The load failed. */
    public void c(j_2 error) {
    }
}
