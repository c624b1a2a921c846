// Stand-in for AndroidX LinearLayoutManager: lays a RecyclerView's items in one row or column,
// the current item first at the start of the space inside the padding, and finds the first
// visible item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutManager {
    /** Orientation: LinearLayout.HORIZONTAL (0) or LinearLayout.VERTICAL (1). */
    public int p_2;
    /** Reverse layout: the items run from the end to the start. */
    public boolean t;
    /** The item laid out first. */
    int position;
    private RecyclerView laidOut;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.p_2 = orientation;
        this.t = reverseLayout;
    }

    /** The adapter position of the first item that shows inside the padding, -1 for none. */
    public int K0() {
        RecyclerView rv = laidOut;
        if (rv == null || rv.getLayoutManager() != this || rv.getChildCount() == 0) {
            // Not laid out (yet): the item the next layout shows first.
            return position;
        }
        boolean vertical = p_2 == LinearLayout.VERTICAL;
        int start = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int end = vertical ? rv.getHeight() - rv.getPaddingBottom() : rv.getWidth() - rv.getPaddingRight();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int from = vertical ? child.getTop() : child.getLeft();
            int to = vertical ? child.getBottom() : child.getRight();
            if (to > from && to > start && from < end) {
                return i;
            }
        }
        return -1;
    }

    void layoutItems(RecyclerView rv) {
        laidOut = rv;
        int count = rv.getChildCount();
        if (count == 0) {
            return;
        }
        boolean vertical = p_2 == LinearLayout.VERTICAL;
        // A horizontal row runs from the right in a right-to-left layout, as the library does.
        boolean reversed = t != (!vertical && rv.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        int start = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int end = vertical ? rv.getHeight() - rv.getPaddingBottom() : rv.getWidth() - rv.getPaddingRight();
        int current = Math.max(0, Math.min(position, count - 1));
        // Distance of each item's leading edge from the current item's.
        int offset = 0;
        for (int i = 0; i < current; i++) {
            offset -= extent(rv.getChildAt(i), vertical);
        }
        for (int i = 0; i < count; i++) {
            View child = rv.getChildAt(i);
            int size = extent(child, vertical);
            int from = reversed ? end - offset - size : start + offset;
            if (vertical) {
                child.layout(rv.getPaddingLeft(), from, rv.getPaddingLeft() + child.getMeasuredWidth(), from + size);
            } else {
                child.layout(from, rv.getPaddingTop(), from + size, rv.getPaddingTop() + child.getMeasuredHeight());
            }
            offset += size;
        }
    }

    private static int extent(View child, boolean vertical) {
        return vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
    }
}
