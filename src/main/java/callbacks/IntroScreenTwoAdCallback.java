package callbacks;

import android.content.Intent;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.GptIntro_ActivityScreen_2;
import com.norsaVia.seltetec.activity.start_Screen;

/**
 * Runs after the second intro screen's interstitial and moves on to the start screen.
 */
public final class IntroScreenTwoAdCallback implements AdsManager.OnAdFinishedListener {
    public final GptIntro_ActivityScreen_2 activity;

    public IntroScreenTwoAdCallback(GptIntro_ActivityScreen_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // Finishing the second intro screen keeps back from returning to it.
        activity.startActivity(new Intent(activity, start_Screen.class));
        activity.finish();
    }
}
