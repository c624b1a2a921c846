/*
 * Second click handler with the same behaviour: it stops any running countdown on the screen, then
 * cancels its dialog.
 */
package app.seltetec.handlers;

import android.app.Dialog;
import android.view.View;

import com.norsaVia.seltetec.activity.AskGstActivityScreen;

public final class AdCountdownDismissListener implements View.OnClickListener {

    public final AskGstActivityScreen screen;
    public final Dialog dialog;

    public AdCountdownDismissListener(AskGstActivityScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The null check covers screens where no countdown was started; without the cancel the
        // countdown would keep running after the dialog is gone.
        if (screen.countDownTimer != null) {
            screen.countDownTimer.cancel();
        }
        dialog.cancel();
    }
}
