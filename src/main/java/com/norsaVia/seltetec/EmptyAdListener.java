package com.norsaVia.seltetec;

/**
 * The reward listener handed to the rewarded ad's show. It only records that the reward was
 * earned; RewardedAdDismissCallback asks for the coins once the ad is closed.
 */
public final class EmptyAdListener implements t3.q_2 {
    @Override
    public void c(l4.c_2 reward) {
        AdsManager.AdLoader.rewardedLoaded = true;
    }
}
