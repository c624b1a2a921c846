// Stand-in for the mobile ads SDK: a rewarded interstitial ad. Showing it reports shown, grants
// its reward, then reports dismissed.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * show() reports shown, grants the reward and reports dismissed at once, in that order; the SDK
 * waits for the user.
 */
public abstract class RewardedInterstitialAd {
    public final RewardItem reward;
    private FullScreenContentCallback contentCallback;

    protected RewardedInterstitialAd(RewardItem reward) {
        this.reward = reward;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
        }
        listener.onUserEarnedReward(reward);
        if (contentCallback != null) {
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
