/*
 * Countdown shown in a dialog before a rewarded ad. Each one-second tick updates a label. On
 * finish it either shows the rewarded interstitial already held in AdsManager.AdLoader or,
 * depending on the loader's state string, asks the user to wait or starts a reload. The dialog is
 * cancelled at the end in every branch.
 */
package app.seltetec.handlers;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.EmptyAdListener;
import com.norsaVia.seltetec.RewardedAdDismissCallback;
import com.norsaVia.seltetec.activity.AskGstActivityScreen;

import reward.RewardAdHandler;

public final class AdCountdownTimer extends CountDownTimer {

    public final AskGstActivityScreen screen;
    public final TextView label;       // 倒计时文本
    public final Dialog dialog;

    public AdCountdownTimer(AskGstActivityScreen screen, TextView label, Dialog dialog) {
        // A total of 5000 ms with a tick every 1000 ms, so the label counts down over about five
        // seconds before onFinish runs.
        super(5000L, 1000L);
        this.screen = screen;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds left, wrapped at 60; with at most 5000 ms remaining the modulo never
        // changes the value, e.g. 3999 ms gives 3.
        long seconds = (millisUntilFinished / 1000) % 60;
        label.setText("Showing AD in " + seconds + " seconds...");
    }

    @Override
    public void onFinish() {
        AskGstActivityScreen activity = screen;

        // The reward listener host: the dismiss callback finds this screen again through it.
        RewardAdHandler.RewardAdScreenHost listener = new RewardAdHandler.RewardAdScreenHost(new RewardAdHandler(activity));
        // The loaded flag is cleared before any branch runs, including the branches where no ad
        // object exists.
        AdsManager.AdLoader.rewardedLoaded = false;

        // With an ad in hand, the dismiss callback is attached before show so it is in place when
        // the ad closes; it receives both the screen and the listener host.
        if (AdsManager.AdLoader.rewardedInterstitialAd != null) {
            AdsManager.AdLoader.rewardedInterstitialAd.setFullScreenContentCallback(
                    new RewardedAdDismissCallback(activity, listener));
            AdsManager.AdLoader.rewardedInterstitialAd.show(
                    activity, new EmptyAdListener());
        } else {
            // With no ad, LOADING only restores the send arrow and asks the user to wait, while
            // IDLE and FAILED also start loadRewardedAd; any other state string matches no case,
            // so only the dialog closes.
            switch (AdsManager.AdLoader.rewardedState) {
                case "LOADING":
                    screen.progressBar.setVisibility(View.GONE);
                    screen.arrowImage.setVisibility(View.VISIBLE);
                    Toast.makeText(screen, "Loading Video Ad, Please wait..", Toast.LENGTH_SHORT).show();
                    break;
                case "IDLE":
                case "FAILED":
                    screen.progressBar.setVisibility(View.GONE);
                    screen.arrowImage.setVisibility(View.VISIBLE);
                    Toast.makeText(screen, "Loading Video Failed, Reloading Video Ad.", Toast.LENGTH_SHORT).show();
                    AdsManager.AdLoader.loadRewardedAd(screen);
                    break;
            }
        }
        dialog.cancel();
    }
}
