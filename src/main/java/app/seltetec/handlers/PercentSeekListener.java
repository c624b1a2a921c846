/*
 * Seek-bar listener for the randomness setting: every progress change stores the value on
 * ConfigureActivity and shows it as a percentage. Releasing the bar logs its final progress.
 */
package app.seltetec.handlers;

import android.util.Log;
import android.widget.TextView;

import com.norsaVia.seltetec.activity.ConfigureActivity;
import com.warkiz.widget.IndicatorSeekBar;

public final class PercentSeekListener implements y8.e_2 {

    public final ConfigureActivity activity;
    public final TextView percentView;

    public PercentSeekListener(ConfigureActivity activity, TextView percentView) {
        this.activity = activity;
        this.percentView = percentView;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(IndicatorSeekBar seekBar) {
        Log.i("TAGRESPONSE", "STOP" + seekBar.getProgress());
    }

    @Override
    public void c(y8.f_2 params) {
        // For example, params.a of 70 sets selectedRandomness to 70 and shows " 70 %";
        // OpenReviewAction later sends this value as the randomness extra.
        activity.selectedRandomness = params.a;
        percentView.setText(" " + params.a + " %");
    }
}
