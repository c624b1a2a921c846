// Stand-in for the mobile ads SDK: the data an ad request carries.
package b4;

public final class h2_2 {
    /** The requesting app's package, set when the request is sent. */
    public final String packageName;

    public h2_2(String packageName) {
        this.packageName = packageName;
    }
}
