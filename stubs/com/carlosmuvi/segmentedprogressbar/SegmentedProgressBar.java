// Stand-in for the SegmentedProgressBar library: a row of equal segments, the completed ones
// filled.
package com.carlosmuvi.segmentedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws each completed segment filled and every other one empty, never part-filled. Unlike the
 * library, nothing here shows a segment filling over time.
 */
public class SegmentedProgressBar extends View {

    // the animation timer of the segment being played
    public final u2.b_2 v = new u2.b_2();

    private final Paint containerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;
    private int segmentCount = 1;
    private int completedSegments;

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        containerPaint.setColor(Color.LTGRAY);
        fillPaint.setColor(Color.DKGRAY);
        gap = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setSegmentCount(int count) {
        segmentCount = Math.max(1, count);
        invalidate();
    }

    public void setCompletedSegments(int completed) {
        completedSegments = Math.max(0, Math.min(completed, segmentCount));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float segmentWidth = (width - gap * (segmentCount - 1)) / segmentCount;
        for (int i = 0; i < segmentCount; i++) {
            float left = getPaddingLeft() + i * (segmentWidth + gap);
            canvas.drawRect(left, top, left + segmentWidth, bottom,
                    i < completedSegments ? fillPaint : containerPaint);
        }
    }
}
