package com.norsaVia.seltetec;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The reward listener handed to the rewarded ad's show. It only records that the reward was
 * earned; RewardedAdDismissCallback asks for the coins once the ad is closed.
 */
public final class EmptyAdListener implements OnUserEarnedRewardListener {
    @Override
    public void onUserEarnedReward(RewardItem reward) {
        AdsManager.AdLoader.rewardedLoaded = true;
    }
}
