// Stand-in for AndroidX ViewPager: shows one page of its adapter at a time and tells its listeners
// which page was selected.
package n1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends FrameLayout {
    /** The page change listeners; null until the first one is added. */
    public List<h_2> l0;
    private a_2 adapter;
    private int currentItem;
    private Object currentPage;

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(a_2 adapter) {
        removeCurrentPage();
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null && adapter.d() > 0) {
            currentPage = adapter.f(this, 0);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.d() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.d() - 1));
        if (item == currentItem && currentPage != null) {
            return;
        }
        removeCurrentPage();
        currentItem = item;
        currentPage = adapter.f(this, item);
        if (l0 != null) {
            for (h_2 listener : new ArrayList<>(l0)) {
                listener.c(item);
            }
        }
    }

    private void removeCurrentPage() {
        if (adapter != null && currentPage != null) {
            adapter.l(this, currentItem, currentPage);
        }
        currentPage = null;
    }

    /** Listens for page changes. */
    public interface h_2 {
        /** The page is scrolling. */
        void a();

        /** The scroll state changed. */
        void b();

        /** A page was selected. */
        void c(int position);
    }
}
