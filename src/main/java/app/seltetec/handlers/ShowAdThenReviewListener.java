/*
 * Click handler for a dialog button. It asks AdsManager.AdLoader to show an interstitial and, when
 * that finishes, opens the review screen through OpenReviewAction with the stored page.
 */
package app.seltetec.handlers;

import android.app.Dialog;
import android.view.View;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.ConfigureActivity;

public final class ShowAdThenReviewListener implements View.OnClickListener {

    public final ConfigureActivity activity;
    public final int page;
    public final Dialog dialog;

    public ShowAdThenReviewListener(ConfigureActivity activity, int page, Dialog dialog) {
        this.activity = activity;
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ConfigureActivity current = this.activity;
        int currentPage = this.page;
        AdsManager.AdLoader.showInterstitial(current, new OpenReviewAction(this, currentPage));
        // The dialog is dismissed right after the show request, not when the ad ends.
        dialog.dismiss();
    }
}
