// Stand-in for the mobile ads SDK: the rewarded interstitial ad for one unit, with its loader.
package d5;

import android.content.Context;

public final class p40 extends com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd {
    public final g40 a;
    public final Context b;

    public p40(Context context, String unitId) {
        // The reward is set per unit on the ad server, which is not rebuilt: every unit grants one.
        super(new com.google.android.gms.ads.rewarded.RewardItem(1, "reward"));
        b = context;
        a = new g40(unitId);
    }
}
