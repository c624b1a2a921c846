// Stand-in for AndroidX RecyclerView: a ViewGroup that shows its adapter's items in a row laid out
// by its LinearLayoutManager, hands touch events to its item touch listeners and reports scroll
// state changes to its scroll listener.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the AndroidX RecyclerView, this stub creates and binds a view for every adapter item at
 * the first measure after an adapter is set and recycles none. It also never scrolls on a drag: a
 * touch that no item listener takes is only consumed.
 */
public class RecyclerView extends ViewGroup {
    private LinearLayoutManager layout;
    private Adapter<?> adapter;
    private final List<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    private OnItemTouchListener interceptingListener;
    private OnScrollListener scrollListener;
    private int scrollState;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
        requestLayout();
    }

    public LinearLayoutManager getLayoutManager() {
        return layout;
    }

    /** Drops the old items; the new adapter's items are created at the next measure. */
    public void setAdapter(Adapter<?> adapter) {
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.f(this);
        }
        requestLayout();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    /** Lays the item at that position (kept within the items) first, at once when laid out. */
    public void scrollToPosition(int position) {
        if (layout == null || adapter == null) {
            return;
        }
        layout.position = Math.max(0, Math.min(position, adapter.getItemCount() - 1));
        if (isLaidOut()) {
            onLayout(false, getLeft(), getTop(), getRight(), getBottom());
        } else {
            requestLayout();
        }
    }

    /** 0 idle, 1 dragging, 2 settling; the scroll listener hears each change. */
    protected void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(this, state);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (adapter != null && getChildCount() == 0) {
            createItems();
        }
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthSpec, heightSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        // Sized to its largest item plus padding, where the library leaves measuring to its layout
        // manager.
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
        // Items that match the parent fill the space inside the padding.
        int innerWidth = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            if (params.width == LayoutParams.MATCH_PARENT || params.height == LayoutParams.MATCH_PARENT) {
                child.measure(
                        MeasureSpec.makeMeasureSpec(params.width == LayoutParams.MATCH_PARENT
                                ? innerWidth : child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(params.height == LayoutParams.MATCH_PARENT
                                ? innerHeight : child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void createItems() {
        Adapter<ViewHolder> items = (Adapter<ViewHolder>) adapter;
        for (int position = 0; position < items.getItemCount(); position++) {
            // The view type passed is always 0, whereas the library asks the adapter's
            // getItemViewType for each position.
            ViewHolder holder = items.onCreateViewHolder(this, 0);
            items.onBindViewHolder(holder, position);
            LayoutParams params = holder.itemView.getLayoutParams();
            addViewInLayout(holder.itemView, -1, params != null ? params : generateDefaultLayoutParams(), true);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout != null) {
            layout.layoutItems(this);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            interceptingListener = null;
        }
        return findInterceptingListener(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (interceptingListener != null) {
            interceptingListener.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                interceptingListener = null;
            }
            return true;
        }
        // The down event already went through onInterceptTouchEvent; later ones of a gesture
        // that no child took come here only.
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN && findInterceptingListener(e)) {
            return true;
        }
        return layout != null && adapter != null;
    }

    private boolean findInterceptingListener(MotionEvent e) {
        int action = e.getActionMasked();
        for (OnItemTouchListener listener : new ArrayList<>(itemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e)
                    && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                interceptingListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : itemTouchListeners) {
            listener.c();
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Called when the adapter is set on a RecyclerView. */
        public void f(RecyclerView recyclerView) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        /** A child asked the RecyclerView not to intercept touches. */
        void c();
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }
}
