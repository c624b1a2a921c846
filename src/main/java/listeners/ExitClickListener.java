package listeners;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The update dialog's Exit: finishes every activity in the task, as Update does after the store.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.finishAffinity();
    }
}
