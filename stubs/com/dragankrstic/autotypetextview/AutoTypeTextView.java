// Stand-in for the AutoTypeTextView library: a TextView that types its text in one character at
// a time.
package com.dragankrstic.autotypetextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoTypeTextView extends TextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    // milliseconds between two typed characters
    private int typingSpeed = 100;
    private CharSequence target = "";
    private int typed;

    private final Runnable typeNext = new Runnable() {
        @Override
        public void run() {
            typed++;
            setText(target.subSequence(0, typed));
            if (typed < target.length()) {
                handler.postDelayed(this, typingSpeed);
            }
        }
    };

    public AutoTypeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTypingSpeed(int millisPerCharacter) {
        typingSpeed = millisPerCharacter;
    }

    /**
     * Clears the view and, after startDelay milliseconds, types text in at the typing speed.
     * A new call replaces any typing still under way.
     */
    public void b(int startDelay, String text) {
        handler.removeCallbacks(typeNext);
        target = text == null ? "" : text;
        typed = 0;
        setText("");
        if (target.length() > 0) {
            handler.postDelayed(typeNext, startDelay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(typeNext);
        super.onDetachedFromWindow();
    }
}
