package reward;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.AskGstActivityScreen;

/**
 * Ties a rewarded ad to the question screen that showed it, so that its dismiss callback can
 * credit the coins there.
 */
public final class RewardAdHandler {
    public final AskGstActivityScreen screen;

    public RewardAdHandler(AskGstActivityScreen screen) {
        this.screen = screen;
    }

    public static final class RewardAdScreenHost implements AdsManager.AdsEventListener {
        public final RewardAdHandler handler;

        public RewardAdScreenHost(RewardAdHandler handler) {
            this.handler = handler;
        }
    }
}
