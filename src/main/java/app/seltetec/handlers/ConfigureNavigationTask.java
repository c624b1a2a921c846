/*
 * Multi-role callback whose owner type depends on the entry point. After an ad, its onFinished
 * path opens ConfigureActivity from the GPT response screen and finishes that screen.
 */
package app.seltetec.handlers;

import android.content.Intent;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.ConfigureActivity;
import com.norsaVia.seltetec.activity.GptResponseActivityScreen;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;

// owner 的类型取决于被调用的是哪个接口方法
public final class ConfigureNavigationTask implements
        s5.a_2,
        q3.a_2.a_3,
        AdsManager.OnAdFinishedListener {

    public final Object owner;

    public ConfigureNavigationTask(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object b() {
        // Calls e on the owner cast to p3.d_2 and returns its result unchanged.
        return ((p3.d_2) this.owner).e();
    }

    @Override
    public Object then(s5.g_2 task) {
        // Hands the latch owner and the finished task to Utils.c and returns whatever it gives
        // back.
        return Utils.c((CountDownLatch) this.owner, task);
    }

    @Override
    public void onFinished() {
        GptResponseActivityScreen.CloseListener listener = (GptResponseActivityScreen.CloseListener) this.owner;
        listener.activity.startActivity(new Intent(listener.activity, ConfigureActivity.class));
        // finish() after startActivity drops the response screen from the back stack, so Back from
        // ConfigureActivity does not return to it.
        listener.activity.finish();
    }
}
