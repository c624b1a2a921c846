/*
 * Click handler that stops the screen's countdown, if one was started, and then cancels the dialog
 * it was built for.
 */
package app.seltetec.handlers;

import android.app.Dialog;
import android.view.View;

import com.norsaVia.seltetec.activity.AskGstActivityScreen;

public final class AdCountdownCancelListener implements View.OnClickListener {

    public final AskGstActivityScreen screen;
    public final Dialog dialog;

    public AdCountdownCancelListener(AskGstActivityScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The timer field can be null when no countdown was created; stopping it first keeps it
        // from firing after the dialog closes.
        if (screen.countDownTimer != null) {
            screen.countDownTimer.cancel();
        }
        dialog.cancel();
    }
}
