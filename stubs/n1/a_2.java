// Stand-in for AndroidX ViewPager's PagerAdapter: makes and removes a pager's pages.
package n1;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    /** The number of pages. */
    public abstract int d();

    /** Creates the page at a position inside the container and returns its key. */
    public abstract Object f(ViewGroup container, int position);

    /** Removes the page with this key from the container. */
    public abstract void l(ViewGroup container, int position, Object object);

    /** Whether the view is the page with this key. */
    public abstract boolean g(View view, Object object);
}
