/*
 * Post-ad step for the start screen: opens ChooseModelMainActivityScreen from the navigator's
 * activity and finishes the start screen, so Back does not return to it.
 */
package app.seltetec.handlers;

import android.content.Intent;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.ChooseModelMainActivityScreen;
import com.norsaVia.seltetec.activity.start_Screen;

public final class StartScreenNavigation implements AdsManager.OnAdFinishedListener {

    public final start_Screen.Navigator owner;

    public StartScreenNavigation(start_Screen.Navigator owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished() {
        start_Screen.Navigator navigator = this.owner;
        navigator.activity.startActivity(
                new Intent(navigator.activity, ChooseModelMainActivityScreen.class));
        navigator.activity.finish();
    }
}
