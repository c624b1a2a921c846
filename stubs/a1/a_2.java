// Stand-in for the mobile ads SDK: the full-screen content callback of a shown ad.
package a1;

public abstract class a_2 {
    /** Dismissed. */
    public void g() {
    }

    /** Failed to show. */
    public void k() {
    }

    /** Shown. */
    public void o() {
    }

    /** Impression recorded. */
    public void m() {
    }

    /** Clicked. */
    public void f() {
    }
}
