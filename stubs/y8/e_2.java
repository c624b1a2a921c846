// Stand-in for the seek-change listener of the IndicatorSeekBar library.
package y8;

import com.warkiz.widget.IndicatorSeekBar;

public interface e_2 {

    // The user started dragging the thumb.
    void a();

    // The user let go of the thumb.
    void b(IndicatorSeekBar seekBar);

    // The progress changed, by the user or in code.
    void c(f_2 params);
}
