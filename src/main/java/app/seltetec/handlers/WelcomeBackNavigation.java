/*
 * Post-ad step for the Welcome_back screen: opens ConfigureActivity from the navigator's activity.
 * It does not call finish(), so Back from ConfigureActivity returns to Welcome_back.
 */
package app.seltetec.handlers;

import android.content.Intent;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.ConfigureActivity;
import com.norsaVia.seltetec.activity.Welcome_back;

public final class WelcomeBackNavigation implements AdsManager.OnAdFinishedListener {

    public final Welcome_back.Navigator owner;

    public WelcomeBackNavigation(Welcome_back.Navigator owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished() {
        Welcome_back.Navigator navigator = this.owner;
        navigator.activity.startActivity(
                new Intent(navigator.activity, ConfigureActivity.class));
    }
}
