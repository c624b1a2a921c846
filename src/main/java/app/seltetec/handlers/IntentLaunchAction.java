/*
 * Two-field callback whose fields are cast for each entry point. After an ad, it starts the stored
 * intent from the activity of the ReviewAcivity launcher.
 */
package app.seltetec.handlers;

import android.content.Intent;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.ReviewAcivity;

// 两个字段的类型取决于被调用的是哪个接口方法
public final class IntentLaunchAction implements
        q3.a_2.a_3,
        AdsManager.OnAdFinishedListener {

    public final Object activity;
    public final Object intent;

    public IntentLaunchAction(Object activity, Object intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public Object b() {
        o3.o_2 source = (o3.o_2) this.activity;
        h3.t_2 key = (h3.t_2) this.intent;
        // Passes the key to l on the source's c field and returns the result.
        return source.c.l(key);
    }

    @Override
    public void onFinished() {
        ReviewAcivity.IntentLauncher launcher = (ReviewAcivity.IntentLauncher) this.activity;
        Intent launchIntent = (Intent) this.intent;
        // The launching activity is not finished, so Back returns to it.
        launcher.activity.startActivity(launchIntent);
    }
}
