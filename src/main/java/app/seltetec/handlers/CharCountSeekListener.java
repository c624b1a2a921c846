/*
 * Seek-bar listener for the response length: every progress change stores the value on
 * ConfigureActivity and shows it as a character limit.
 */
package app.seltetec.handlers;

import android.widget.TextView;

import com.norsaVia.seltetec.activity.ConfigureActivity;
import com.warkiz.widget.IndicatorSeekBar;

public final class CharCountSeekListener implements y8.e_2 {

    public final ConfigureActivity activity;
    public final TextView charCountView;

    public CharCountSeekListener(ConfigureActivity activity, TextView charCountView) {
        this.activity = activity;
        this.charCountView = charCountView;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(IndicatorSeekBar seekBar) {
    }

    @Override
    public void c(y8.f_2 params) {
        // params.a becomes selectedResponse, which OpenReviewAction later sends as the response
        // extra; e.g. 150 shows "< 150 Chars".
        activity.selectedResponse = params.a;
        charCountView.setText("< " + params.a + " Chars");
    }
}
