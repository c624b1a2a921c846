package listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.norsaVia.seltetec.AdsManager;

import splash.SplashInitListener;

/**
 * The cross message's OK: opens the promoted app's store page, then start-up goes on as it does
 * when no message is shown.
 */
public final class CrossMessageClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public CrossMessageClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String pkg = AdsManager.AppDialogs.crossPackage;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg)));
        }
        ((SplashInitListener) AdsManager.initListener).onInitFinished();
    }
}
