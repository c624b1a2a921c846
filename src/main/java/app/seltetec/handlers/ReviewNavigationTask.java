/*
 * Two-role callback: as a task continuation it passes the activity field and the task to Utils.a,
 * and after an ad it runs ReviewAcivity's goBackWithoutAd on that activity.
 */
package app.seltetec.handlers;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.ReviewAcivity;
import com.google.firebase.crashlytics.internal.common.Utils;

// activity 的类型取决于被调用的是哪个接口方法
public final class ReviewNavigationTask implements
        s5.a_2,
        AdsManager.OnAdFinishedListener {

    public final Object activity;

    public ReviewNavigationTask(Object activity) {
        this.activity = activity;
    }

    @Override
    public Object then(s5.g_2 task) {
        return Utils.a((s5.h_2) this.activity, task);
    }

    @Override
    public void onFinished() {
        ReviewAcivity.goBackWithoutAd((ReviewAcivity) this.activity);
    }
}
