// Stand-in for the IndicatorSeekBar widget library: a plain SeekBar with float bounds and the
// library's listener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Extends SeekBar and passes its events on to one library-style listener.
 */
public class IndicatorSeekBar extends SeekBar {

    private y8.e_2 seekChangeListener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekChangeListener != null) {
                    seekChangeListener.c(new y8.f_2(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekChangeListener != null) {
                    seekChangeListener.a();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekChangeListener != null) {
                    seekChangeListener.b(IndicatorSeekBar.this);
                }
            }
        });
    }

    /**
     * The float setters round to whole numbers, so setMax(2.5f) gives 3, where the library keeps
     * fractional values.
     */
    public void setMax(float max) {
        setMax(Math.round(max));
    }

    public void setMin(float min) {
        setMin(Math.round(min));
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(y8.e_2 listener) {
        this.seekChangeListener = listener;
    }
}
