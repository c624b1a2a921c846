/*
 * Overrides both touch handlers of its superclass to return false. This view therefore consumes no
 * touch events and never intercepts them from its children.
 */
package com.norsaVia.seltetec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SwipeDisabledViewPager extends n1.b_2 {
    public SwipeDisabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false; // Disable touch events
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return false; // Disable touch event interception
    }
}
