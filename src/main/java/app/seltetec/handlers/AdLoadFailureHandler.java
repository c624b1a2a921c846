/*
 * Callback object whose owner is cast differently for each entry point: the exception path
 * forwards the failure message through owner's a and b fields, and the ad-finished path closes the
 * AskGstActivityScreen.
 */
package app.seltetec.handlers;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.AskGstActivityScreen;

// owner 的类型取决于被调用的是哪个接口方法
public final class AdLoadFailureHandler implements
        s5.d_2,
        AdsManager.OnAdFinishedListener {

    public final Object owner;

    public AdLoadFailureHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void g(Exception exception) {
        // The message is read here, on the calling thread, and only that string is captured by the
        // task given to a.execute.
        n7.h_2 handler = (n7.h_2) this.owner;
        String message = exception.getMessage();
        handler.a.execute(() -> handler.b.b(message));
    }

    @Override
    public void onFinished() {
        AskGstActivityScreen.closeScreen((AskGstActivityScreen) this.owner);
    }
}
