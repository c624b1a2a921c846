/*
 * Watches the carousel's touches without consuming them, sampling drag velocity into the view's P0
 * tracker. When the finger lifts or the gesture is cancelled, the sign of that velocity becomes a
 * direction passed to m0. The view's R0 flag links the phases: an up or cancel sets it, and the
 * next move clears it and starts fresh tracking. The layout manager's p_2 picks the axis, and j0
 * or the manager's t flag reverses the direction.
 */
package carousel;

import alirezat775.lib.carouselview.CarouselView;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <h1>CarouselTouchListener</h1>
 * <p>Tracks the drag velocity and, once the gesture ends, calls m0 with a direction
 * taken from that velocity.</p>
 *
 */
public final class CarouselTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * The view whose P0, R0 and m0 this listener reads and drives; the listener keeps no state of
     * its own.
     */
    public final CarouselView carouselView;

    public CarouselTouchListener(CarouselView carouselView) {
        this.carouselView = carouselView;
    }

    @Override
    public final void c() {
    }

    /**
     * Only validates arguments: intercept never returns true, so RecyclerView does not route the
     * gesture here.
     */
    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        checks.NullChecks.checkParameter(rv, "rv");
        checks.NullChecks.checkParameter(e, "e");
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        checks.NullChecks.checkParameter(rv, "rv");
        checks.NullChecks.checkParameter(e, "e");
        // Every action other than ACTION_MOVE, ACTION_UP and ACTION_CANCEL, including ACTION_DOWN,
        // is ignored. The method always returns false, so the gesture is never intercepted.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Setting R0 makes the next move start a new tracking session, and it is set even
                // when no tracker exists.
                this.carouselView.R0 = true;
                // With no tracker, no move was recorded since the last release, so no direction is
                // sent.
                if (this.carouselView.P0 != null) {
                    switch (this.carouselView.getManager().p_2) {
                        case LinearLayout.HORIZONTAL:
                            VelocityTracker velocityTracker = this.carouselView.P0;
                            if (velocityTracker == null) {
                                checks.NullChecks.throwNullPointer();
                                throw null;
                            }
                            // Horizontal: a velocity of zero or less, such as a leftward drag at
                            // -800 px/s, sends -1, or +1 when j0 is true. A positive velocity
                            // sends +1, or -1 when j0 is true.
                            if (velocityTracker.getXVelocity() <= 0) {
                                if (!CarouselView.j0(this.carouselView)) {
                                    this.carouselView.m0(-1);
                                    break;
                                } else {
                                    this.carouselView.m0(1);
                                    break;
                                }
                            } else {
                                VelocityTracker velocityTracker2 = this.carouselView.P0;
                                if (velocityTracker2 == null) {
                                    checks.NullChecks.throwNullPointer();
                                    throw null;
                                }
                                if (velocityTracker2.getXVelocity() <= 0) {
                                    break;
                                } else if (!CarouselView.j0(this.carouselView)) {
                                    this.carouselView.m0(1);
                                    break;
                                } else {
                                    this.carouselView.m0(-1);
                                    break;
                                }
                            }
                        // Vertical uses the opposite mapping: a positive (downward) velocity sends
                        // -1 and zero or upward sends +1, with the manager's t flag swapping both.
                        // Every horizontal branch breaks, so nothing falls through into this case.
                        case LinearLayout.VERTICAL:
                            VelocityTracker velocityTracker3 = this.carouselView.P0;
                            if (velocityTracker3 == null) {
                                checks.NullChecks.throwNullPointer();
                                throw null;
                            }
                            if (velocityTracker3.getYVelocity() > 0) {
                                VelocityTracker velocityTracker4 = this.carouselView.P0;
                                if (velocityTracker4 == null) {
                                    checks.NullChecks.throwNullPointer();
                                    throw null;
                                } else if (velocityTracker4.getYVelocity() <= 0) {
                                    break;
                                } else if (!this.carouselView.getManager().t) {
                                    this.carouselView.m0(-1);
                                    break;
                                } else {
                                    this.carouselView.m0(1);
                                    break;
                                }
                            } else if (!this.carouselView.getManager().t) {
                                this.carouselView.m0(1);
                                break;
                            } else {
                                this.carouselView.m0(-1);
                                break;
                            }
                    }
                    // Every release that has a tracker recycles it and clears P0, even when p_2
                    // matched neither case, so the next gesture obtains a new tracker.
                    VelocityTracker velocityTracker5 = this.carouselView.P0;
                    if (velocityTracker5 == null) {
                        checks.NullChecks.throwNullPointer();
                        throw null;
                    }
                    velocityTracker5.recycle();
                    this.carouselView.P0 = null;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // First move after a release: reuse or obtain the tracker, clear old samples,
                // record this event and return without computing velocity.
                if (this.carouselView.R0) {
                    this.carouselView.R0 = false;
                    if (this.carouselView.P0 == null) {
                        this.carouselView.P0 = VelocityTracker.obtain();
                    } else {
                        VelocityTracker velocityTracker6 = this.carouselView.P0;
                        if (velocityTracker6 != null) {
                            velocityTracker6.clear();
                        } else {
                            checks.NullChecks.throwNullPointer();
                            throw null;
                        }
                    }
                    VelocityTracker velocityTracker7 = this.carouselView.P0;
                    if (velocityTracker7 != null) {
                        velocityTracker7.addMovement(e);
                        return false;
                    }
                    checks.NullChecks.throwNullPointer();
                    throw null;
                } else {
                    // Later moves add their event and fall through to compute velocity; if R0 is
                    // already false while P0 is null, the null check throws.
                    VelocityTracker velocityTracker8 = this.carouselView.P0;
                    if (velocityTracker8 != null) {
                        velocityTracker8.addMovement(e);
                    } else {
                        checks.NullChecks.throwNullPointer();
                        throw null;
                    }
                }
                break;
            default:
                return false;
        }
        // Velocity is recomputed after every later move in pixels per second (units of 1000 ms),
        // so a release reads the value from the last move; the up event itself is never added.
        VelocityTracker velocityTracker9 = this.carouselView.P0;
        if (velocityTracker9 != null) {
            velocityTracker9.computeCurrentVelocity(1000);
            return false;
        }
        checks.NullChecks.throwNullPointer();
        throw null;
    }
}
