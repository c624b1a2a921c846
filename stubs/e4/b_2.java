// Stand-in for the mobile ads SDK: the load callback of a full-screen ad.
package e4;

import t3.j_2;

public abstract class b_2 {
    /** Loaded; the SDK calls this one. An interstitial goes on to n(a_2). */
    public void n(Object ad) {
        if (ad instanceof a_2) {
            n((a_2) ad);
        }
    }

    /** An interstitial loaded. */
    public void n(a_2 ad) {
    }

    /** The load failed. */
    public void h(j_2 error) {
    }
}
