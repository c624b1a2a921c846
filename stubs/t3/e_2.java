// Stand-in for the mobile ads SDK: an ad request and its builder.
package t3;

import b4.h2_2;

public final class e_2 {
    public final h2_2 a;

    public e_2(a_2 builder) {
        a = new h2_2(null);
    }

    public static final class a_2 {
    }
}
