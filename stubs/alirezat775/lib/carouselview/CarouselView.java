// Stand-in for the carousel-view library's CarouselView: a RecyclerView that moves one item at a
// time when a swipe ends (through carousel.CarouselTouchListener) and can move on its own.
package alirezat775.lib.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carousel.CarouselTouchListener;
import carousel.SnapRunnable;

public class CarouselView extends RecyclerView {
    private static final long AUTO_SCROLL_DELAY_MS = 3000;
    private static final float SIDE_ITEM_SCALE = 0.8f;

    /** Velocity of the current gesture. */
    public VelocityTracker P0;
    /** The next move starts a fresh velocity sample. */
    public boolean R0 = true;
    /** Auto-scroll. */
    public boolean S0;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The neighbouring items show in the padding on either side of the current one.
        setClipToPadding(false);
        addOnItemTouchListener(new CarouselTouchListener(this));
    }

    public CarouselLayoutManager getManager() {
        return (CarouselLayoutManager) getLayoutManager();
    }

    public void setAutoScroll(boolean autoScroll) {
        S0 = autoScroll;
        if (autoScroll) {
            i0(this);
        }
    }

    /** Moves to the previous (-1) or next (+1) item, or settles on the current one (0). */
    public void m0(int direction) {
        LinearLayoutManager manager = getLayoutManager();
        setScrollState(2);
        if (manager != null) {
            scrollToPosition(manager.K0() + direction);
        }
        setScrollState(0);
    }

    public static void i0(CarouselView carouselView) {
        carouselView.postDelayed(new SnapRunnable(carouselView), AUTO_SCROLL_DELAY_MS);
    }

    public static boolean j0(CarouselView carouselView) {
        CarouselLayoutManager manager = carouselView.getManager();
        boolean rtl = manager != null && manager.p_2 == LinearLayout.HORIZONTAL
                && carouselView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        return manager != null && manager.t != rtl;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // With H set, the items beside the current one are drawn smaller.
        CarouselLayoutManager manager = getManager();
        int current = manager != null ? manager.K0() : -1;
        for (int i = 0; i < getChildCount(); i++) {
            float scale = manager != null && manager.H && i != current ? SIDE_ITEM_SCALE : 1f;
            getChildAt(i).setScaleX(scale);
            getChildAt(i).setScaleY(scale);
        }
    }
}
